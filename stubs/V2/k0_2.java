// Stand-in for the measurement SDK's worker thread.
package V2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class k0_2 {
    public final ExecutorService e = Executors.newSingleThreadExecutor();

    public void q() { if (e.isShutdown()) throw new IllegalStateException("Worker stopped"); }

    public void z(Runnable task) { e.execute(task); }
}
