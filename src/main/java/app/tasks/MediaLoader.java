/*
 * Runs one Loadable at a time as a LoadTask created on the caller's Looper thread, and holds that
 * task in loadTask while it is active. startLoading clears loadError, creates the task with the
 * retry threshold and start time, and starts it. maybeThrowError reports loadError first, then the
 * task's current error once its retries are used up. release cancels any task, queues the optional
 * callback on the executor through DispatchRunnable case 0, and then passes executor.o to
 * executor.p.
 */
package app.tasks;

import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.Executors;

public final class MediaLoader implements Loader {
    public final D0.a_2 executor;
    public LoadTask loadTask;
    public IOException loadError;
    public static final LoadErrorAction RETRY = new LoadErrorAction(0, -9223372036854775807L, false);
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(2, -9223372036854775807L, false);
    public static final LoadErrorAction DONT_RETRY_FATAL = new LoadErrorAction(3, -9223372036854775807L, false);

    public MediaLoader(final String threadNameSuffix) {
        // Loads run on a single-thread executor whose thread name is the fixed prefix plus
        // threadNameSuffix.
        this(new D0.a_2(Executors.newSingleThreadExecutor(new R.a_2(e0.d_2.j("ExoPlayer:Loader:", threadNameSuffix), 1)), new A0.c_2(2)));
    }

    public MediaLoader(final D0.a_2 executor) {
        this.executor = executor;
    }

    /**
     * Cancels with false, whereas release cancels with true.
     */
    public final void cancel() {
        final LoadTask loadTask = this.loadTask;
        e0.a_2.j(loadTask);
        loadTask.cancel(false);
    }

    @Override
    public final void maybeThrowError() {
        // Rethrows the checked IOException without declaring it.
        try {
            final IOException fatalError = this.loadError;
            if (fatalError != null) {
                throw fatalError;
            }
            final LoadTask loadTask = this.loadTask;
            if (loadTask != null) {
                final int minRetryCount = loadTask.minRetryCount;
                final IOException currentError = loadTask.currentError;
                // A fatal loadError takes precedence. The task's own error is thrown only once
                // errorCount exceeds minRetryCount, so earlier errors stay silent.
                if (currentError != null && loadTask.errorCount > minRetryCount) {
                    throw currentError;
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final boolean hasFatalError() {
        return this.loadError != null;
    }

    public final boolean isLoading() {
        return this.loadTask != null;
    }

    /**
     * The callback is queued before p.accept(o) is called.
     */
    public final void release(final ReleaseCallback releaseCallback) {
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        final D0.a_2 executor = this.executor;
        if (releaseCallback != null) {
            executor.execute(new DispatchRunnable(0, releaseCallback));
        }
        executor.p.accept(executor.o);
    }

    public final void startLoading(final Loadable loadable, final LoadCallback loadCallback, final int minRetryCount) {
        // The current thread's Looper is passed to the new LoadTask, so startLoading is called on
        // a thread that has one.
        final Looper myLooper = Looper.myLooper();
        e0.a_2.j(myLooper);
        this.loadError = null;
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final LoadTask newTask = new LoadTask(this, myLooper, loadable, loadCallback, minRetryCount, elapsedRealtime);
        e0.a_2.i(this.loadTask == null);
        this.loadTask = newTask;
        newTask.start();
    }

    /**
     * The generic T lets the compiler treat thrown as unchecked, so a checked IOException leaves
     * maybeThrowError unchanged. The RuntimeException return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
