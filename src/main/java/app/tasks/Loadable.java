package app.tasks;

import java.io.IOException;

/** Blocking work run by a LoadTask; release() is its only stop hook. */
public interface Loadable {
    void load() throws IOException;

    /**
     * May be called from another thread while load() is still running.
     */
    void release();
}
