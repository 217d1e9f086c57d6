// Stand-in for Kotlin's intrinsics (equality and null checks).
package F4;

import java.util.Objects;

public final class i {
	public static boolean a(Object x, Object y) {
		return Objects.equals(x, y);
	}

	public static void d(String expression, Object value) {
		if (value == null) {
			throw new NullPointerException(expression + " must not be null");
		}
	}

	/**
	 * Kotlin's own message also names the calling method.
	 */
	public static void e(String parameter, Object value) {
		if (value == null) {
			throw new NullPointerException("Parameter " + parameter + " is null");
		}
	}
}
