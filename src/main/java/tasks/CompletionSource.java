package tasks;

// Owns the task that callbacks complete.
public class CompletionSource {
    /**
     * Created with the source; every callback completes this same instance.
     */
    public final Task task = new Task();
}
