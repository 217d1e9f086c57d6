// Stand-in for androidx Toolbar: holds its menu view.
package androidx.appcompat.widget;

public class Toolbar {
    public final ActionMenuView o;

    public Toolbar(ActionMenuView menu) { o = menu; }
}
