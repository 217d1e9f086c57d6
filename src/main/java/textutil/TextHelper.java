package textutil;

import android.widget.TextView;

// Text helper bound to one view.
public class TextHelper {
    final TextView view;

    /**
     * Bound to this one view for the helper's whole life.
     */
    public TextHelper(TextView view) {
        this.view = view;
    }
}
