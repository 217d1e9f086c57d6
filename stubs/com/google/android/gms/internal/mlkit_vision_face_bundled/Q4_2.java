// Stand-in for ML Kit's face-detection log record (options and status).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import measurement.ValueHolder;

public class Q4_2 {
    public final Object options, status;

    public Q4_2(ValueHolder holder) {
        options = holder.first;
        status = holder.second;
    }
}
