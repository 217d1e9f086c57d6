// Stand-in for the geolocator's fused location client and its callbacks.
package S1;

public final class e_2 {
	public final d_2 b;
	public final r2.f_2 c;
	public final a_2 d;
	public final R1.a_2 g;
	public final a_2 h;

	public e_2(r2.f_2 c, b_2 options, a_2 d, R1.a_2 g, a_2 h) {
		this.c = c;
		this.d = d;
		this.g = g;
		this.h = h;
		b = new d_2(this, options);
	}
}
