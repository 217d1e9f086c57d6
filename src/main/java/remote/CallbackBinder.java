package remote;

import android.os.Binder;
import android.os.Parcel;
import tasks.CompletionSource;

// Binder the remote side calls back on; the call completes the source's task.
public class CallbackBinder extends Binder {
    private final CompletionSource source;

    public CallbackBinder(int kind, CompletionSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any transaction code completes the task; data and reply are left unread.
        source.task.complete();
        return true;
    }
}
