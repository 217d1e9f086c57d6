// Stand-in for the Firebase core plugin's generated result types.
package io.flutter.plugins.firebase.core;

public class GeneratedAndroidFirebaseCore {
	public interface VoidResult {
		void success();

		void error(Throwable error);
	}

	public interface Result {
		void success(Object result);

		void error(Throwable error);
	}
}
