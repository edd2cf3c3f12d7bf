/*
 * Supplies a lazily run resolver for CheckoutViewModel: invoke() takes creation extras and the
 * Koin scope from the home fragment, and the store from the payment component.
 */
package app.payment.home;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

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
        ViewModelStore viewModelStore = this.component.owner.getViewModelStore();
        Fragment componentFragment = this.fragment;
        // The store belongs to the component's owner, so CheckoutViewModel is shared with other
        // resolutions against that store. The extras holder takes effect only when Koin first
        // creates the instance, not on later lookups.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), viewModelStore, null, componentFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentFragment), this.extras);
    }
}
