// Stand-in for the measurement SDK's upload controller.
package V2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class J1_2 {
    public final n0_2 m;
    public final g0_2 o;
    public d0_2 y;
    public n_2 q;
    public o1_2 w;
    public c_2 t;
    public V_2 v;
    public z1_2 s;
    public X_2 r;
    public int F, G_3;
    public final AtomicBoolean A_2 = new AtomicBoolean();
    public Object[] response;

    public J1_2(n0_2 service, g0_2 source) { m = service; o = source; }

    public k0_2 b() { return m.u; }

    public Q_2 a() { return m.t; }

    public g_2 d0() { return m.r; }

    public z2.a_2 e() { return m.y; }

    public void N() { m.I.u((Long) A.D.a(null)); }

    public static void T(n_2 store) {
        if (store == null || !store.ready) throw new IllegalStateException("Upload component not initialized");
    }

    public void A(String name, int code, Throwable error, byte[] body, Map headers) {
        response = new Object[] { name, code, error, body, headers };
    }
}
