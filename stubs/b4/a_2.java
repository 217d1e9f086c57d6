// Stand-in for a kind-tagged holder.
package b4;

public final class a_2 {
	public final int a;

	public a_2(int a) {
		this.a = a;
	}
}
