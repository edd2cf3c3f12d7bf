package app.payment.ui2;

import D7.q_2;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.lifecycle.ViewModelStore;

import C7.a_2;

import app.payment.ui.ExtrasHolder;

import checkout.CheckoutViewModel;

import com.obremex.obremex_sdk.ui.home.HomeFragment;

/** Resolves the home view model, handing it the extras holder as its parameters. */
public final class HomeViewModelFactory implements a_2 {

    public final HomeFragment fragment;

    public final PaymentComponent component;

    public final ExtrasHolder extras;

    public HomeViewModelFactory(HomeFragment homeFragment, PaymentComponent paymentComponent, ExtrasHolder extrasHolder) {
        this.fragment = homeFragment;
        this.component = paymentComponent;
        this.extras = extrasHolder;
    }

    @Override
    public final Object a() {
        // The store owner comes from the component's owner, not from the fragment.
        ViewModelStore terminology = this.component.owner.getViewModelStore();
        Fragment componentFragment = this.fragment;
        return GetViewModelKt.resolveViewModel(q_2.a(CheckoutViewModel.class), terminology, null, componentFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment), this.extras);
    }
}
