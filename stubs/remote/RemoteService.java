package remote;

import android.os.IBinder;

import ipc.BinderProxy;

/**
 * Stand-in for Play services' remote service proxy.
 */
public class RemoteService extends BinderProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
