package tasks;

// Called with the result of a successful task.
public interface SuccessListener {
	/**
	 * Only called for successful tasks, with their result.
	 */
	void onSuccess(Object result);
}
