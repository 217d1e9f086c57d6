// Stand-in for a Play services callback.
package Z2;

public interface b_2 {
    void b();
}
