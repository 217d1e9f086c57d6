package geolocation;

import android.location.Location;

// Receives a position or an error code.
public interface PositionCallback {
	void onError(int code);

	void onPosition(Location location);
}
