package a3;

import android.os.IBinder;

import com.google.android.gms.internal.common.BaseProxy;

public final class g_2 extends BaseProxy {
    /**
     * i_2 builds this with the IOwService descriptor when the binder has no matching local
     * interface.
     */
    public g_2(IBinder binder, String s, int i) {
        super(binder, s, i);
    }
}
