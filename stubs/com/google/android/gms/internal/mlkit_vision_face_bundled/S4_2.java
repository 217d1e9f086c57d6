// Stand-in for ML Kit's contour-mode option.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum S4_2 { ALL_CONTOURS, NO_CONTOURS }
