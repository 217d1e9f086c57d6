// Stand-in for Flutter's key-event channel.
package io.flutter.embedding.engine.systemchannels;

public class KeyEventChannel {
	public interface EventResponseHandler {
		void onFrameworkResponse(boolean isEventHandled);
	}
}
