// Stand-in for Flutter's keyboard manager.
package io.flutter.embedding.android;

public class KeyboardManager {
	public interface Responder {
		interface OnKeyEventHandledCallback {
			void onKeyEventHandled(boolean handled);
		}
	}
}
