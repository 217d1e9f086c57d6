// Stand-in for the window-layout subscription: remove method, its target and the registered proxy.
package F1;

import java.lang.reflect.Method;

public final class d_2 {
	public final Method a;
	public final Object b;
	public final Object c;

	public d_2(Method a, Object b, Object c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
