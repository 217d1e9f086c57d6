/*
 * Callback run with the marker whose info window was clicked.
 */
package maps;

import mapmodel.Marker;

public interface InfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
}
