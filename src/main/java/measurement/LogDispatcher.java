package measurement;

import components.ScopedComponent;

// Routes log calls to the printers of its scope's logger.
public class LogDispatcher extends ScopedComponent {
    /**
     * Log calls reach the printers of this scope's logger.
     */
    public LogDispatcher(MeasurementScope scope) {
        super(scope);
    }
}
