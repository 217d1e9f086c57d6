package logging;

import com.google.android.gms.internal.mlkit_vision_face_bundled.x_2;

// A face-detection log event and whether it marks detector creation (1) or not (0).
public class FaceLogEntry {
    public final x_2 event;
    public final int createFlag;

    public FaceLogEntry(x_2 event, int createFlag) {
        this.event = event;
        this.createFlag = createFlag;
    }
}
