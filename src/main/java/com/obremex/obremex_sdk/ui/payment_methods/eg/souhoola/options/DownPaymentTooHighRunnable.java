/*
 * Makes two view changes in one step: the check box is unchecked, then a message from the screen's
 * resources is shown. target must be an options fragment of the type cast to in run, with its
 * binding set, or run throws.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options;

import com.obremex.obremex_sdk.R;

import app.binding.FragmentSouhoolaOptionsBindingBase;
import observers.FragmentObservers;

/**
 * Runs on the Souhoola options screen's UI thread (kind 1) when the down payment typed is not below
 * the total: the "pay now" box is cleared and the screen says so.
 */
public final class DownPaymentTooHighRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DownPaymentTooHighRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SouhoolaOptionsFragment fragment = (SouhoolaOptionsFragment) this.target;
        ((FragmentSouhoolaOptionsBindingBase) fragment.getBinding()).mCheckBox.setChecked(false);
        // getString reads the fragment's resources, so the fragment must still be attached when
        // this runs.
        FragmentObservers.showMessage(fragment, fragment.getString(R.string.souhoola_down_payment_too_high));
    }
}
