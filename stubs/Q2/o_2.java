// Stand-in for the maps SDK's map holder.
package Q2;

public class o_2 {
    public final F2.a_2 a;

    public o_2(F2.a_2 delegate) { a = delegate; }
}
