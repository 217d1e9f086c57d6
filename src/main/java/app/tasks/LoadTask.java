/*
 * Runs one Loadable on the loader's executor and reports back through a Handler on the starting
 * looper: run() posts a DONE message carrying null or the error, and handleMessage turns it into a
 * completed or error callback, scheduling RETRY messages that restart the task. The loader's
 * loadTask is cleared on completion, stop or cancel, and a fatal stop stores the error in
 * loader.loadError. The canceled and released flags are volatile because run() reads them on the
 * executor thread.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.io.IOException;

/**
 * One load of a MediaLoader: run() loads on the executor thread, the outcome is handled on the
 * looper of the thread that started it.
 */
public final class LoadTask extends Handler implements Runnable {
    private static final int DONE = 0, RETRY = 1;
    final MediaLoader loader;
    final Loadable loadable;
    final LoadCallback cb;
    final long startMs;
    public final int minRetryCount;
    public IOException currentError;
    public int errorCount;
    private volatile boolean canceled, released;

    public LoadTask(MediaLoader loader, Looper looper, Loadable loadable, LoadCallback cb, int minRetryCount, long startMs) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.cb = cb;
        this.minRetryCount = minRetryCount;
        this.startMs = startMs;
    }

    public void start() {
        loader.executor.execute(this);
    }

    @Override
    public void run() {
        IOException error = null;
        try {
            if (!canceled) {
                loadable.load();
            }
        } catch (IOException e) {
            error = e;
        } catch (Exception e) {
            // Other exceptions are wrapped so the handler only sees an IOException or null.
            error = new IOException(e);
        }
        if (!released) {
            // A released task posts nothing; a canceled but unreleased one still posts, and
            // handleMessage drops the message.
            obtainMessage(DONE, error).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (canceled) {
            return;
        }
        if (msg.what == RETRY) {
            start();
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (msg.obj == null) {
            loader.loadTask = null;
            cb.completed(loadable, now, now - startMs);
            return;
        }
        currentError = (IOException) msg.obj;
        // errorCount is incremented before the callback, so the first error is reported as 1.
        LoadErrorAction action = cb.error(loadable, now, now - startMs, currentError, ++errorCount);
        // Types 2 and 3 end the load without retry; only type 3 keeps the error on the loader.
        if (action.type >= 2) {
            if (action.type == 3) {
                loader.loadError = currentError;
            }
            loader.loadTask = null;
            return;
        }
        if (action.type == 1) {
            // Type 1 restarts the backoff as if this were the first error.
            errorCount = 1;
        }
        // When delayMs equals Long.MIN_VALUE + 1, back off one second per earlier error, capped at
        // five: errorCount 1 gives 0 ms, 3 gives 2000 ms, 7 gives 5000 ms.
        long delay = action.delayMs != -9223372036854775807L ? action.delayMs : Math.min((errorCount - 1) * 1000L, 5000L);
        sendEmptyMessageDelayed(RETRY, delay);
    }

    public void cancel(boolean released) {
        this.released = released;
        canceled = true;
        currentError = null;
        removeMessages(RETRY);
        // canceled is set before release(), so a load it interrupts finds the flag and its result
        // is ignored.
        loadable.release();
        loader.loadTask = null;
        if (!released) {
            long now = SystemClock.elapsedRealtime();
            cb.canceled(loadable, now, now - startMs, false);
        }
    }
}
