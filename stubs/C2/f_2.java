// Stand-in for an action pending until the maps listener is installed.
package C2;

public interface f_2 {
	void b();
}
