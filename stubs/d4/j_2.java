// Stand-in for ML Kit's shared-settings accessor.
package d4;

import android.content.Context;

public class j_2 {
    public j_2(Context context) {
    }
}
