// Stand-in for the coroutines NULL marker.
package S4;

public final class k_2 {
	public static final k_2 a = new k_2();
}
