// Stand-in for the measurement SDK's session tracker.
package V2;

public class u1_2 extends Part {
    public boolean r;
    public final t1_2 t = new t1_2(new s1_2(this));

    public u1_2(Object owner) { super(owner); }

    public void u() { q(); }

    public void v() { r = false; }
}
