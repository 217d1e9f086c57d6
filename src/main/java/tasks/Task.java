package tasks;

// A task that holds a result and completes once.
public class Task extends Z2.o_2 {
    /**
     * Volatile, so other threads see completion without locking.
     */
    private volatile boolean complete;

    public void complete() {
        complete = true;
    }

    public boolean isSuccessful() {
        return complete;
    }

    public Object getResult() {
        return result;
    }
}
