package app.tasks;

/** What to do after a load error: 0 retry, 1 retry with the count reset, 2 stop, 3 stop as fatal. */
public final class LoadErrorAction {
    public final int type;
    public final long delayMs;
    public final boolean flag;

    /**
     * delayMs of -9223372036854775807 makes LoadTask choose its own backoff delay.
     */
    public LoadErrorAction(int type, long delayMs, boolean flag) {
        this.type = type;
        this.delayMs = delayMs;
        this.flag = flag;
    }
}
