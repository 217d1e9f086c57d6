/*
 * Looks up the Unsafe singleton by reflection on each call and allocates an instance of the given
 * class whose fields are left at their defaults.
 */
package construction;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

// Creates instances without running a constructor, through sun.misc.Unsafe.
public final class Allocator {
	public static final Allocator shared = new Allocator();

	public Object allocate(Class type) throws Exception {
		Class<?> unsafe = Class.forName("sun.misc.Unsafe");
		Field field = unsafe.getDeclaredField("theUnsafe");
		field.setAccessible(true);
		try {
			return unsafe.getMethod("allocateInstance", Class.class).invoke(field.get(null), type);
		} catch (InvocationTargetException e) {
			// The reflective wrapper is stripped so callers see Unsafe's own exception, such as
			// InstantiationException for an abstract class.
			throw (Exception) e.getCause();
		}
	}
}
