package requests;

import android.content.Context;
import android.os.Looper;

import G2.r_2;

import w.a0_2;

/**
 * Stand-in for Play services' client of a request service; Play services is not rebuilt.
 */
public abstract class RequestClient extends com.google.android.gms.common.internal.a_2 {
    protected RequestClient(Context context, Looper looper, int serviceId, a0_2 settings, r_2 connectionCallbacks, r_2 failedListener) {
        super(context, looper, serviceId, settings, connectionCallbacks, failedListener);
    }
}
