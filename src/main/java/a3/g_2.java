package a3;

import android.os.IBinder;

public final class g_2 extends T2.a_2 {
    /**
     * i_2 builds this with the IOwService descriptor when the binder has no matching local
     * interface.
     */
    public g_2(IBinder binder, String s, int i) {
        super(binder, s, i);
    }
}
