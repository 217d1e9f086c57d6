package tasks;

// Called when a task finishes.
public interface CompletionListener {
	/**
	 * Called once the task has finished, whether it succeeded or failed.
	 */
	void onTaskResult(PendingResult task);
}
