// Stand-in for the measurement SDK's service client: runs tasks while connected, queues them otherwise.
package V2;

import android.content.ComponentName;
import java.util.ArrayList;

public class m1_2 extends Part {
    public boolean up = true;
    public ComponentName gone;
    public final ArrayList<Runnable> queue = new ArrayList<>();
    public final ArrayList<Object> sent = new ArrayList<>();

    public m1_2(Object owner) { super(owner); }

    public boolean x() { return up; }

    public Q1_2 G(boolean withExtras) { return new Q1_2(((n0_2) o).o.getPackageName()); }

    public void E(Runnable task) {
        if (up) task.run(); else queue.add(task);
    }

    public void B(ComponentName name) { gone = name; up = false; }
}
