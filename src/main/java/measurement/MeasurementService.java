package measurement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Logs events on its worker; events keeps {appId, name, params} of each logged event.
public class MeasurementService {
    public final MeasurementScope scope;
    public final List<Object[]> events = new CopyOnWriteArrayList<>();
    /**
     * Tied to the main looper, so posted work runs on the main thread.
     */
    private final Handler worker = new Handler(Looper.getMainLooper());

    public MeasurementService(MeasurementScope scope) {
        this.scope = scope;
    }

    public Handler worker() {
        return worker;
    }

    public void log(String appId, String name, Bundle params) {
        // Copy-on-write: appends from any thread, while readers iterate a snapshot.
        events.add(new Object[] {appId, name, params});
    }
}
