// Stand-in for DataStore's state; a is the data version.
package M;

public abstract class k0_2 {
	public final int a;

	protected k0_2(int a) {
		this.a = a;
	}
}
