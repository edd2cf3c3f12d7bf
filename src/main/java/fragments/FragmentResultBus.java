/*
 * Static forwards to androidx's fragment result calls. register and listen are other names for
 * setResultListener, and both the listener and publishResult go through the calling fragment's
 * parent fragment manager, so the two sides must share it.
 */
package fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The screens' fragment results, handed on to androidx's fragment result API: a screen listens
 * under a request key, and another publishes a bundle under the same key.
 */
public final class FragmentResultBus {
    private FragmentResultBus() {
    }

    /** Calls listener with each result published under requestKey while fragment is started. */
    public static void setResultListener(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, Unit> listener) {
        // A later listener for the same key in the same fragment manager replaces this one.
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }

    public static void register(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, Unit> listener) {
        setResultListener(fragment, requestKey, listener);
    }

    public static void listen(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, Unit> listener) {
        setResultListener(fragment, requestKey, listener);
    }

    /** Hands result to the listener of requestKey in fragment's fragment manager. */
    public static void publishResult(Fragment fragment, String requestKey, Bundle result) {
        // If no started listener holds the key, the manager keeps the bundle until one does, and a
        // newer result for the key replaces it.
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
