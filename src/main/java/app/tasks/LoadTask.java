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
    final Loadable l;
    final LoadCallback cb;
    final long startMs;
    public final int o;
    public IOException s;
    public int t;
    private volatile boolean canceled, released;

    public LoadTask(MediaLoader loader, Looper looper, Loadable l, LoadCallback cb, int n, long startMs) {
        super(looper);
        this.loader = loader;
        this.l = l;
        this.cb = cb;
        this.o = n;
        this.startMs = startMs;
    }

    public void b() {
        loader.executor.execute(this);
    }

    @Override
    public void run() {
        IOException error = null;
        try {
            if (!canceled) {
                l.load();
            }
        } catch (IOException e) {
            error = e;
        } catch (Exception e) {
            error = new IOException(e);
        }
        if (!released) {
            obtainMessage(DONE, error).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (canceled) {
            return;
        }
        if (msg.what == RETRY) {
            b();
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (msg.obj == null) {
            loader.loadTask = null;
            cb.completed(l, now, now - startMs);
            return;
        }
        s = (IOException) msg.obj;
        LoadErrorAction action = cb.error(l, now, now - startMs, s, ++t);
        if (action.type >= 2) {
            if (action.type == 3) {
                loader.loadError = s;
            }
            loader.loadTask = null;
            return;
        }
        if (action.type == 1) {
            t = 1;
        }
        long delay = action.delayMs != -9223372036854775807L ? action.delayMs : Math.min((t - 1) * 1000L, 5000L);
        sendEmptyMessageDelayed(RETRY, delay);
    }

    public void a(boolean released) {
        this.released = released;
        canceled = true;
        s = null;
        removeMessages(RETRY);
        l.release();
        loader.loadTask = null;
        if (!released) {
            long now = SystemClock.elapsedRealtime();
            cb.canceled(l, now, now - startMs, false);
        }
    }
}
