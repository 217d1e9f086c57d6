// Stand-in for a play-services task holding result a.
package I2;

import java.util.concurrent.Executor;

public final class m_2 {
	public volatile Object a;

	public m_2(Object a) {
		this.a = a;
	}

	public m_2 j(Executor executor, e4.a_2 continuation) {
		m_2 next = new m_2(null);
		executor.execute(() -> next.a = continuation.a(a));
		return next;
	}
}
