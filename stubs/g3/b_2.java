// Stand-in for a Play services task holder.
package g3;

public class b_2 {
    public final Object q;

    public b_2(Object q) { this.q = q; }
}
