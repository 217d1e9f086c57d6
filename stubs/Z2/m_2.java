// Stand-in for a Play services callback runner that calls b() under its lock.
package Z2;

public class m_2 {
    public final Object q = new Object();
    public final Object r;

    public m_2(b_2 callback) { r = callback; }
}
