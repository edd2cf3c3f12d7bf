/*
 * Passes the list's selection to the home view model: each picked item, of any type, is stored as
 * its state, which HomeEventCollector collects to open the chosen method.
 */
package handlers;

import app.payment.home.FlowViewModel;

import callbacks.SelectionListener;

import com.obremex.obremex_sdk.ui.home.HomeFragment;

/** A method picked in the home screen's list becomes the screen's state, which opens its screen. */
public final class PaymentMethodClickHandler implements SelectionListener {
    public final HomeFragment fragment;

    public PaymentMethodClickHandler(int kind, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object item) {
        ((FlowViewModel) this.fragment.getScreenViewModel()).state.setValue(item);
    }
}
