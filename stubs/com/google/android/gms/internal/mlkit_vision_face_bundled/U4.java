// Stand-in for ML Kit's performance-mode option.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum U4 { ACCURATE, FAST }
