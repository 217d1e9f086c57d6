// Stand-in for a provider interface.
package A0;

public interface f_2 {
	Object get();
}
