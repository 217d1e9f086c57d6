/*
 * A mutable set of face-detector settings: four mode fields of the imported types, a minimum face
 * size and a tracking switch. All are public and stay at Java defaults (null, 0 and false) until
 * assigned.
 */
package runners;

import com.google.android.gms.internal.mlkit_vision_face_bundled.R4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.S4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U4;

// Face-detector options being assembled.
public class FaceOptionsBuilder {
    public R4_2 classificationMode;
    public T4_2 landmarkMode;
    public S4_2 contourMode;
    public U4 performanceMode;
    public float minFaceSize;
    public boolean trackingEnabled;
}
