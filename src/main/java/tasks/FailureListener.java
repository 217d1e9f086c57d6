package tasks;

// Called when getting the last location failed.
public interface FailureListener {
	/**
	 * Receives the exception that made the lookup fail.
	 */
	void onLastLocationError(Exception exception);
}
