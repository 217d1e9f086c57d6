package measurement;

// The measurement components a scope gives access to.
public class MeasurementScope {
    public final Logger logger;

    public MeasurementScope(Logger logger) {
        this.logger = logger;
    }

    /**
     * Throws IllegalStateException when the component is null.
     */
    public static void checkInitialized(Logger component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
