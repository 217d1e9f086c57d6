/*
 * One runnable class whose two constructors choose the delivery path. The four-argument form
 * carries an app event for the handler's measurement service; the five-argument form carries a
 * face log entry for a reporter. run checks which fields are set and delivers accordingly.
 */
package runners;

import android.os.Bundle;
import app.handler.MultiTypeHandler;
import com.google.android.gms.internal.mlkit_vision_face_bundled.n5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z7;
import logging.FaceLogEntry;
import measurement.MeasurementService;

// Delivers an event: to the handler's measurement service, or a face log entry to its reporter.
public class TaskRunnable implements Runnable {
    private MultiTypeHandler handler;
    private String appId, eventName;
    private Bundle params;
    private z7 reporter;
    private FaceLogEntry entry;
    private n5 eventType;
    private String version;

    public TaskRunnable(MultiTypeHandler handler, String appId, String eventName, Bundle params) {
        this.handler = handler;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
    }

    public TaskRunnable(z7 reporter, FaceLogEntry entry, n5 eventType, String version, int kind) {
        this.reporter = reporter;
        this.entry = entry;
        this.eventType = eventType;
        this.version = version;
    }

    @Override
    public void run() {
        // A non-null reporter selects the face-log path. The event constructor never sets
        // reporter, so those runnables take the else branch, which requires handler.target to be a
        // MeasurementService.
        if (reporter != null) {
            reporter.a(entry, eventType, version);
        } else {
            ((MeasurementService) handler.target).log(appId, eventName, params);
        }
    }
}
