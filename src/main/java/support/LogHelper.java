package support;

import android.util.Log;

// Log helpers that keep tags within Android's 23-character limit.
public final class LogHelper {
	public static String tag(String name) {
		// Longer names are cut to their first 23 characters; shorter ones pass through unchanged.
		return name.length() > 23 ? name.substring(0, 23) : name;
	}

	public static void error(String name, String message, Throwable error) {
		Log.e(tag(name), message, error);
	}

	public static void debug(String name, String format, Object arg) {
		Log.d(tag(name), String.format(format, arg));
	}
}
