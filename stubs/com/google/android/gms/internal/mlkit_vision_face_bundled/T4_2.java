// Stand-in for ML Kit's landmark-mode option.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum T4_2 { ALL_LANDMARKS, NO_LANDMARKS }
