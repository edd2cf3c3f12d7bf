/*
 * invoke returns the same fragment every time, so a view model store lookup through it always
 * resolves to that fragment's store.
 */
package app.payment.home;

import kotlin.jvm.functions.Function0;

import com.obremex.obremex_sdk.ui.home.HomeFragment;

/**
 * The owner of the home screen's view models (kind 0 the list's, 1 Google Pay's): both live in
 * the fragment's own store.
 */
public final class PaymentComponent implements Function0 {
    public final HomeFragment owner;

    public PaymentComponent(HomeFragment owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
