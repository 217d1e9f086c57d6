// Stand-in for the appcompat overflow-menu presenter.
package m;

public class h_2 {
    public boolean shown;

    public void k() { shown = true; }
}
