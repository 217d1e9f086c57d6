// Stand-in for the maps SDK's unchecked runtime-remote exception.
package H2;

import android.os.RemoteException;

public class a_2 extends RuntimeException {
    public a_2() {}

    public a_2(RemoteException cause) { super(cause); }
}
