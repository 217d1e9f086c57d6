// Stand-in for ML Kit's telemetry event.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class x_2 {
    public Q4_2 q;
}
