// Stand-in for the appcompat drop-down list view.
package m;

import android.content.Context;
import android.widget.ListView;

public class V_2 extends ListView {
    public Object z;

    public V_2(Context context) { super(context); }

    @Override
    public void drawableStateChanged() { super.drawableStateChanged(); }
}
