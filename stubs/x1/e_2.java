// Stand-in for the RecyclerView fast-scroller's show/hide animation state.
package x1;

import android.animation.ValueAnimator;

public class e_2 {
    public final ValueAnimator u = ValueAnimator.ofFloat(0f, 1f);
    public int v;
}
