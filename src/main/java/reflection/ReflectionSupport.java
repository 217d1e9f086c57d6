package reflection;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.stream.Collectors;

// Reflection helpers.
public final class ReflectionSupport {
	// Owner(ParamType, ...), e.g. java.lang.StringBuilder(String).
	public static String describe(Constructor<?> constructor) {
		// Uses the owner's full name but only the simple names of the parameters. A no-argument
		// constructor ends in "()" because joining an empty stream still adds the prefix and
		// suffix.
		return constructor.getDeclaringClass().getName() + Arrays.stream(constructor.getParameterTypes())
				.map(Class::getSimpleName).collect(Collectors.joining(", ", "(", ")"));
	}
}
