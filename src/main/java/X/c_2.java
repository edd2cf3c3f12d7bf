package X;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment;

import app.binding.FragmentSouhoolaOptionsBindingBase;
import observers.FragmentObservers;

/**
 * An R8-merged Runnable of the tree; kind 1 runs on the Souhoola options screen's UI thread when
 * the down payment typed is not below the total: the "pay now" box is cleared and the screen says so.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SouhoolaOptionsFragment fragment = (SouhoolaOptionsFragment) this.target;
        ((FragmentSouhoolaOptionsBindingBase) fragment.getBinding()).mCheckBox.setChecked(false);
        FragmentObservers.showMessage(fragment, fragment.getString(R.string.souhoola_down_payment_too_high));
    }
}
