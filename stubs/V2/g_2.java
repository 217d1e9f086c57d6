// Stand-in for the measurement SDK's config: flag values fall back to their defaults.
package V2;

import java.util.HashMap;

public class g_2 {
    public final HashMap<z_2, Object> set = new HashMap<>();
    public boolean e;
    public String q;
    public g0_2 r;

    public boolean E() { return e; }

    public boolean A(String pkg, z_2 flag) { return (Boolean) flag.a(set.get(flag)); }

    public long x(String pkg, z_2 flag) { return (Long) flag.a(set.get(flag)); }
}
