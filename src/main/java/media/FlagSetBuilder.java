package media;

import java.util.HashSet;
import java.util.Set;

// Collects a set of flags.
public class FlagSetBuilder {
    public final Set<Integer> flags = new HashSet<>();

    /**
     * Returns this for chaining; adding a flag twice keeps one copy.
     */
    public FlagSetBuilder add(int flag) {
        flags.add(flag);
        return this;
    }
}
