// Stand-in for the maps SDK's binder proxy.
package F2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    final IBinder b;
    final String token;

    public a_2(IBinder remote, String descriptor) { b = remote; token = descriptor; }

    public Parcel K() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(token);
        return p;
    }

    public void M(Parcel p, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, p, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            p.recycle();
        }
    }
}
