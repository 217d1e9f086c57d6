/*
 * Immutable pairing of the context a location session belongs to and its settings, including the
 * error listener.
 */
package location;

import android.content.Context;

// A location session of a context.
public class LocationSession {
    public final Context source;
    public final LocationSettings settings;

    public LocationSession(Context source, LocationSettings settings) {
        this.source = source;
        this.settings = settings;
    }
}
