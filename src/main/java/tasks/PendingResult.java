package tasks;

// A finished task: whether it succeeded and its outcome.
public interface PendingResult {
	/**
	 * Check succeeded before treating outcome as a result.
	 */
	boolean succeeded();

	Object outcome();
}
