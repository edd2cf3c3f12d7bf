package app.payment.ui2;

import C7.a_2;

import com.obremex.obremex_sdk.ui.home.HomeFragment;

/**
 * The owner of the home screen's view models (kind 0 the list's, 1 Google Pay's): both live in
 * the fragment's own store.
 */
public final class PaymentComponent implements a_2 {
    public final HomeFragment owner;

    public PaymentComponent(HomeFragment owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final Object a() {
        return this.owner;
    }
}
