package requests;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play services' result callback binder: the binder a request call hands the remote
 * service to answer on, holding the task source the answer completes. Play services is not
 * rebuilt, so no answer comes.
 */
public final class ResultCallbackStub extends Binder implements IInterface {
    public final int kind;
    public final TaskCompletionSource source;

    public ResultCallbackStub(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
