// Stand-in for ML Kit's face-detection telemetry reporter; sent keeps {entry, eventType, version}.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import tasks.Task;

public class z7 {
    public final Task e = new Task();
    public final String g = "face-detection";
    public final HashMap i = new HashMap();
    public final BlockingQueue<Object[]> sent = new LinkedBlockingQueue<>();

    public z7(Context context, d4.j_2 prefs, x7 transport) {
    }

    public void a(Object entry, n5 eventType, String version) {
        sent.add(new Object[] {entry, eventType, version});
    }
}
