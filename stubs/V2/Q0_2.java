// Stand-in for the measurement SDK's event logger: keeps events and user properties.
package V2;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;

public class Q0_2 extends Part {
    public final ArrayList<Object[]> events = new ArrayList<>();
    public final HashMap<String, Object> props = new HashMap<>();
    public volatile o_2 z;

    public Q0_2(Object owner) { super(owner); }

    public void v(String origin, String name, Bundle params, boolean b1, boolean b2, long ts) {
        events.add(new Object[] { origin, name, params, ts });
    }

    public void y(long ts, Bundle params, String origin, String name) { v(origin, name, params, true, true, ts); }

    public void B(long ts, Object value, String origin, String name) { props.put(name, value); }
}
