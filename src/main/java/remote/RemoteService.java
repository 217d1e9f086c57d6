package remote;

import android.os.IBinder;
import binder.RemoteProxy;

// Proxy for the remote call service.
public class RemoteService extends RemoteProxy {
    /**
     * Interface token; both sides of the binder must use this same string.
     */
    public static final String DESCRIPTOR = "remote.IRemoteService";

    public RemoteService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
