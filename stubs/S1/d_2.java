// Stand-in for the geolocator's location callback of client c, with options a (may be null).
package S1;

public final class d_2 {
	public final e_2 c;
	public final b_2 a;

	public d_2(e_2 c, b_2 a) {
		this.c = c;
		this.a = a;
	}
}
