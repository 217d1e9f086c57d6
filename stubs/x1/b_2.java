// Stand-in for the RecyclerView default item animator's pending and running lists.
package x1;

import java.util.ArrayList;

public class b_2 extends p {
    public final ArrayList e = new ArrayList(), f = new ArrayList(), g = new ArrayList(), h = new ArrayList(), i = new ArrayList(), j = new ArrayList(), k = new ArrayList();
    public long c, d;
}
