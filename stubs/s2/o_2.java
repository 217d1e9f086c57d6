// Stand-in for a Play services API client wrapper.
package s2;

public class o_2 {
    public final r2.c_2 d;

    public o_2(r2.c_2 client) { d = client; }

    public void h() { d.up = true; }
}
