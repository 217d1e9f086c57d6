// Stand-in for the Firebase core plugin; passes a task's outcome to a result.
package io.flutter.plugins.firebase.core;

import tasks.PendingResult;

public class FlutterFirebaseCorePlugin {
	public static void h(GeneratedAndroidFirebaseCore.VoidResult result, PendingResult task) {
		if (task.succeeded()) {
			result.success();
		} else {
			result.error(new Exception("Task failed"));
		}
	}

	public static void o(GeneratedAndroidFirebaseCore.Result result, PendingResult task) {
		if (task.succeeded()) {
			result.success(task.outcome());
		} else {
			result.error(new Exception("Task failed"));
		}
	}
}
