package util;

// An action run on one listener.
public interface ListenerAction {
	/**
	 * Called once per listener, with that listener.
	 */
	void onMetadataAvailable(Object listener);
}
