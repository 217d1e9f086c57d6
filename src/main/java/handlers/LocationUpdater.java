/*
 * Holds a location manager, listener and request options; start drops the listener's current
 * registration, then registers it again for GPS updates with the given request.
 */
package handlers;

import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;

// (Re)starts GPS updates for one listener.
public final class LocationUpdater {
	public final LocationManager manager;
	public final LocationListener listener;
	public final LocationRequest options;

	public LocationUpdater(LocationManager manager, LocationListener listener, LocationRequest options) {
		this.manager = manager;
		this.listener = listener;
		this.options = options;
	}

	public void start(LocationRequest request) {
		// Removing first means a restart replaces the old request instead of adding a second one.
		manager.removeUpdates(listener);
		// Runnable::run executes each callback directly on the thread that delivers it.
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request, Runnable::run, listener);
	}
}
