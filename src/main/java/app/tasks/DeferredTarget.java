package app.tasks;

/** Target type of the deferred (case 19) DispatchRunnable. */
public interface DeferredTarget {
}
