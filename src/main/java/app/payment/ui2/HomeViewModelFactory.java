package app.payment.ui2;

import kotlin.jvm.internal.Reflection;

import R0.y_2;

import X2.U4_2;

import Y2.B2_2;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import app.payment.ui.ExtrasHolder;

import checkout.CheckoutViewModel;

import com.obremex.obremex_sdk.ui.home.HomeFragment;

/** Resolves the home view model, handing it the extras holder as its parameters. */
public final class HomeViewModelFactory implements Function0 {

    public final HomeFragment fragment;

    public final PaymentComponent component;

    public final ExtrasHolder extras;

    public HomeViewModelFactory(HomeFragment homeFragment, PaymentComponent paymentComponent, ExtrasHolder extrasHolder) {
        this.fragment = homeFragment;
        this.component = paymentComponent;
        this.extras = extrasHolder;
    }

    @Override
    public final Object invoke() {
        // The store owner comes from the component's owner, not from the fragment.
        ViewModelStore terminology = this.component.owner.k();
        y_2 componentFragment = this.fragment;
        return U4_2.a(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), terminology, componentFragment.h(), null, B2_2.a(componentFragment), this.extras);
    }
}
