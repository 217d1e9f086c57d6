// Stand-in for a suspend lambda wrapping a transform; it forwards to it.
package Q;

public final class c_2 implements E4.p {
	public final E4.p a;
	public final v4.c_2 b;

	public c_2(E4.p a, v4.c_2 b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public Object invoke(Object value) {
		return a.invoke(value);
	}
}
