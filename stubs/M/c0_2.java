// Stand-in for DataStore's read-error state.
package M;

public final class c0_2 extends k0_2 {
	public c0_2(int a) {
		super(a);
	}
}
