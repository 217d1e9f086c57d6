/*
 * Contract for logging a named event with its parameters under an app id.
 */
package measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String eventName, Bundle params);
}
