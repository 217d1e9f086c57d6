// Stand-in for the window-layout Consumer proxy handler: accept(x) hands x, checked, to the consumer.
package F1;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class c_2 implements InvocationHandler {
	public final F4.e_2 a;
	public final K1.b_2 b;

	public c_2(F4.e_2 a, K1.b_2 b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
			case "accept":
				b.a(a.a.cast(args[0]));
				return null;
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				// The real adapter returns only the consumer's own toString, without this prefix.
				return "Consumer for " + b;
			default:
				throw new UnsupportedOperationException(method.getName());
		}
	}
}
