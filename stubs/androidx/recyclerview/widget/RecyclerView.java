// Stand-in for androidx RecyclerView: holds its item animator.
package androidx.recyclerview.widget;

public class RecyclerView {
    public final x1.p R;

    public RecyclerView(x1.p animator) { R = animator; }
}
