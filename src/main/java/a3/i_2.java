package a3;

import G2.r_2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import g3.q_2;

import w.a0_2;

public final class i_2 extends com.google.android.gms.common.internal.a_2 {
    public final Context y;
    public final int z;
    public final String A;
    public final int B;
    public final boolean C;

    public i_2(Context y, Looper looper, a0_2 a0_, r_2 r_, r_2 r_1, int z) {
        super(y, looper, 4, a0_, r_, r_1);
        this.y = y;
        this.z = z;
        // Only y and z come from the caller. A is always null, B is always 1 and C is always true.
        A = null;
        B = 1;
        C = true;
    }

    @Override
    public final int e() {
        return 12600000;
    }

    @Override
    public final IInterface n(IBinder binder) {
        // A null binder yields null, not a proxy.
        if (binder == null) {
            return null;
        }
        // If the service lives in this process, its own g_2 is reused. Otherwise the remote binder
        // is wrapped under the same descriptor.
        IInterface ii = binder.queryLocalInterface("com.google.android.gms.wallet.internal.IOwService");
        if (ii instanceof g_2) {
            return (g_2) ii;
        }
        return new g_2(binder, "com.google.android.gms.wallet.internal.IOwService", 4);
    }

    @Override
    public final E2.c_2[] o() {
        return q_2.c;
    }

    @Override
    public final String r() {
        return "com.google.android.gms.wallet.internal.IOwService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.wallet.service.BIND";
    }

    @Override
    public final boolean v() {
        return true;
    }
}
