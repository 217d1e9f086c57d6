// Stand-in for a window-layout info consumer.
package K1;

public interface b_2 {
	void a(Object value);
}
