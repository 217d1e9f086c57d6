// Stand-in for the maps SDK's binder wrapper around a listener.
package Q2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class u_2 extends Binder implements IInterface {
    public final Object a;

    public u_2(Object listener) { a = listener; }

    public IBinder asBinder() { return this; }
}
