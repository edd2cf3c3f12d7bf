package reporting;

import android.os.IBinder;

import ipc.BinderProxy;

/**
 * Stand-in for Play services' reporting service proxy.
 */
public class ReportingService extends BinderProxy {
    public ReportingService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
