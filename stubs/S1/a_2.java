// Stand-in for the geolocator's location sink (position and stream callbacks).
package S1;

public interface a_2 {
	void a(android.location.Location location);
}
