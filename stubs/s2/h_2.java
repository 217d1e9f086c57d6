// Stand-in for the play-services listener key: equal for the same listener and type name.
package s2;

public final class h_2 {
	public final String a;
	public final Object b;

	public h_2(String a, Object b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof h_2 && ((h_2) o).b == b && ((h_2) o).a.equals(a);
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(b) * 31 + a.hashCode();
	}
}
