// Stand-in for ML Kit's telemetry status codes.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum m5 { NO_ERROR, UNKNOWN_ERROR }
