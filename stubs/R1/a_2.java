// Stand-in for the geolocator's error callback.
package R1;

public interface a_2 {
	void onError(int code);
}
