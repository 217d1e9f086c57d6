// Stand-in for ML Kit's face-detector settings (2 selects all/accurate).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class F7 {
    public final int o, p, q, r;
    public final boolean s;
    public final float t;

    public F7(int performance, int landmarks, int classification, int contours, boolean tracking, float minFaceSize) {
        o = performance;
        p = landmarks;
        q = classification;
        r = contours;
        s = tracking;
        t = minFaceSize;
    }
}
