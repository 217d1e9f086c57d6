// Stand-in for a supplier interface.
package d2;

public interface b_2 {
	Object get();
}
