// Stand-in for a Play services connection that reports results to a listener.
package s2;

public class y_2 {
    public final L j;

    public y_2(L listener) { j = listener; }

    public interface L {
        void c(q2.b_2 result);
    }
}
