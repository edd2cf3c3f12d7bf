package X2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.fragment's FragmentKt under its R8 name: b is setFragmentResultListener.
 */
public final class x5_2 {
    private x5_2() {
    }

    public static void b(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, Unit> listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }
}
