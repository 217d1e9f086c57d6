// Stand-in for a coroutines mutable state flow; null is stored as the S4.k_2 marker.
package R4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class t_2 implements d_2 {
	public static final AtomicReferenceFieldUpdater s = AtomicReferenceFieldUpdater.newUpdater(t_2.class, Object.class, "b");

	public volatile Object b;

	public t_2(Object initial) {
		b = initial == null ? S4.k_2.a : initial;
	}

	public boolean a(Object expect, Object update) {
		return s.compareAndSet(this, expect, update);
	}
}
