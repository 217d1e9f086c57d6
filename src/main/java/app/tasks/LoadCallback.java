package app.tasks;

import java.io.IOException;

/** Outcome of a load, called on the thread that started it. */
public interface LoadCallback {
    void completed(Loadable loadable, long nowMs, long durationMs);

    void canceled(Loadable loadable, long nowMs, long durationMs, boolean released);

    /**
     * errorCount starts at 1 for the first error; the returned action decides what follows.
     */
    LoadErrorAction error(Loadable loadable, long nowMs, long durationMs, IOException error, int errorCount);
}
