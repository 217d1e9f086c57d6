package container;

// An entry with its times; times[0] is its key.
public class TimedEntry {
    public final long[] times;

    /**
     * Kept as passed; at least one time is needed, since times[0] is the key.
     */
    public TimedEntry(long... times) {
        this.times = times;
    }
}
