// Stand-in for the measurement SDK's service root that creates and holds every component.
package V2;

import android.content.Context;

public class n0_2 {
    public final Context o;
    public final k0_2 u = new k0_2();
    public final Q_2 t = new Q_2();
    public final b0_2 s = new b0_2();
    public final g_2 r = new g_2();
    public final Q0_2 A_2 = new Q0_2(this);
    public final O1_2 w = new O1_2(this);
    public final Alarm I = new Alarm();
    public final z2.a_2 y = new z2.a_2();
    public final m1_2 m = new m1_2(this);
    public final u1_2 v = new u1_2(this);
    public boolean enabled = true;

    public n0_2(Context context) { o = context; }

    public boolean c() { return enabled; }

    public u1_2 q() { return v; }

    public m1_2 o() { return m; }

    public static void i(Object c) { l(c); }

    public static void j(Object c) { l(c); }

    public static void k(Object c) { l(c); }

    public static void l(Object c) { if (c == null) throw new IllegalStateException("Component not created"); }
}
