// Stand-in for the maps plugin's controller: the map listener that forwards marker clicks.
package T3;

public class b_2 implements Q2.g_2, Q2.h_2, Q2.k_2, Q2.l_2 {
    public final Q2.o_2 o;
    final Q2.k_2 clicks;

    public b_2(Q2.o_2 map, Q2.k_2 clicks) { o = map; this.clicks = clicks; }

    public boolean onMarkerClick(S2.n_2 marker) { return clicks != null && clicks.onMarkerClick(marker); }
}
