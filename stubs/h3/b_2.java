package h3;

import android.os.IBinder;

import com.google.android.gms.wallet.button.ButtonOptions;

/**
 * Stand-in for Google Pay's button creator proxy under its R8 name: o asks the creator for the
 * button view. No Play services creator exists in this build, so it gives none.
 */
public final class b_2 extends T2.a_2 {
    public b_2(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    public Object o(Q2.b_2 contexts, ButtonOptions options) {
        return null;
    }
}
