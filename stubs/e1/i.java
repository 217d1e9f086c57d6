// Stand-in for a Play services holder of one object.
package e1;

public class i {
    public final Object o;

    public i(Object o) { this.o = o; }
}
