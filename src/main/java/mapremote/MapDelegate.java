/*
 * Binder proxy for the remote map that adds a blocking transact: the caller owns the returned
 * reply and must recycle it, while the data parcel is always recycled here.
 */
package mapremote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import binder.RemoteProxy;

// Proxy for the remote map; transact makes a two-way call and returns the reply.
public class MapDelegate extends RemoteProxy {
    public static final String DESCRIPTOR = "mapremote.IMapDelegate";

    public MapDelegate(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so a failed call never
            // hands back a reply.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
