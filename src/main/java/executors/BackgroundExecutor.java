/*
 * Enum singleton that forwards each task to one daemon thread named background, so tasks run one
 * at a time in submission order and do not keep the process from exiting.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Runs tasks in order on one background thread.
public enum BackgroundExecutor implements Executor {
    INSTANCE;

    private final Executor thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "background");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
