// Stand-in for DataStore's data state: value b at version a.
package M;

public final class d_2 extends k0_2 {
	public final Object b;

	public d_2(Object b, int a) {
		super(a);
		this.b = b;
	}
}
