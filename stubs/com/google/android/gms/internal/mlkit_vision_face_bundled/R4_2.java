// Stand-in for ML Kit's classification-mode option.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum R4_2 { ALL_CLASSIFICATIONS, NO_CLASSIFICATIONS }
