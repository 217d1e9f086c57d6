// Stand-in for the measurement SDK's holder of an entity decoder.
package V2;

public class F0_2 {
	public final m.m_2 a;

	public F0_2(m.m_2 a) {
		this.a = a;
	}
}
