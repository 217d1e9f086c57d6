// Stand-in for ML Kit's face-detector options log record.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import runners.FaceOptionsBuilder;

public class V4_2 {
    public final R4_2 classificationMode;
    public final T4_2 landmarkMode;
    public final S4_2 contourMode;
    public final U4 performanceMode;
    public final float minFaceSize;
    public final boolean trackingEnabled;

    public V4_2(FaceOptionsBuilder b) {
        classificationMode = b.classificationMode;
        landmarkMode = b.landmarkMode;
        contourMode = b.contourMode;
        performanceMode = b.performanceMode;
        minFaceSize = b.minFaceSize;
        trackingEnabled = b.trackingEnabled;
    }
}
