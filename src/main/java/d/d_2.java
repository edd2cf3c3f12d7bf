package d;

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment;

import kotlin.jvm.internal.Ref;

import observers.FragmentObservers;

/**
 * An R8-merged Runnable of the tree; kind 1 runs on the valU options screen's UI thread when an
 * amount typed blocks the request: the screen shows the message instead.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final ValuOptionsFragment fragment;
    public final Ref.ObjectRef message;

    public d_2(int kind, ValuOptionsFragment fragment, Ref.ObjectRef message) {
        this.kind = kind;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        FragmentObservers.showMessage(this.fragment, (String) this.message.element);
    }
}
