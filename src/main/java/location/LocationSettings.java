package location;

import listeners.ErrorListener;

// Settings of a location session.
public class LocationSettings {
    public final ErrorListener errorListener;

    public LocationSettings(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
