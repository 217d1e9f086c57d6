// Stand-in for the appcompat auto-scroll helper bound to a list.
package J;

import m.V_2;

public class d_2 {
    public final V_2 q, E;
    public final a_2 o = new a_2();
    public boolean A, B, C;

    public d_2(V_2 list) { q = E = list; }

    public boolean e() { return E.canScrollList(o.d < 0 ? -1 : 1); }
}
