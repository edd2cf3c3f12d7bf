package requests;

import android.os.IBinder;

import ipc.BinderProxy;

/**
 * Stand-in for Play services' request service proxy.
 */
public class RequestService extends BinderProxy {
    public RequestService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
