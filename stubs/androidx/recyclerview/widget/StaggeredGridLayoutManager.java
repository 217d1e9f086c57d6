// Stand-in for androidx StaggeredGridLayoutManager: counts its gap checks.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public int checks;

    public void J() { checks++; }
}
