// Stand-in for DataStore's final (closed) state.
package M;

public final class a0_2 extends k0_2 {
	public a0_2(int a) {
		super(a);
	}
}
