/*
 * Unchecked wrapper that keeps the RemoteException as its cause.
 */
package maperrors;

import android.os.RemoteException;

// A RemoteException rethrown unchecked.
public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
