// Stand-in for androidx ActionMenuView: holds its overflow presenter.
package androidx.appcompat.widget;

public class ActionMenuView {
    public final m.h_2 G;

    public ActionMenuView(m.h_2 presenter) { G = presenter; }
}
