// Stand-in for the measurement SDK's engagement timer.
package V2;

public class t1_2 {
    public final Object q;
    public long at = -1;

    public t1_2(Object task) { q = task; }

    public void a(boolean upload, boolean force, long time) { at = time; }
}
