// Stand-in for the geolocator's location options.
package S1;

public final class b_2 {
	public final boolean d;

	public b_2(boolean useMslAltitude) {
		d = useMslAltitude;
	}
}
