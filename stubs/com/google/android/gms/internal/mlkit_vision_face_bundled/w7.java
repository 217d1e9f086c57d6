// Stand-in for ML Kit's telemetry options.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class w7 {
}
