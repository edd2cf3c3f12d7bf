package app.payment.ui;

import extensions.ScopeLookup;

import functions.Producer;

import googlepay.GooglePayViewModel;

import helpers.ViewModelResolver;

import hostactivity.HostActivity;

import modelextras.ViewModelExtras;

import runtime.ClassRefs;

import scopes.DependencyScope;

import androidx.lifecycle.k0_2;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;

/**
 * Type 0 gives a PaymentSessionViewModel and type 1 a GooglePayViewModel. Any other value gives a
 * ObremexStateViewModel.
 */
public final class ViewModelFactory implements Producer {
    public final int viewModelType;
    public final ObremexSdkActivity activity;

    public ViewModelFactory(ObremexSdkActivity obremexSdkActivity, int viewModelType) {
        this.viewModelType = viewModelType;
        this.activity = obremexSdkActivity;
    }

    @Override
    public final Object produce() {
        switch (this.viewModelType) {
            case 0: {
                // Every type resolves against the activity's own ViewModelStore, default extras
                // and dependency scope. Only the requested class differs.
                HostActivity host = this.activity;
                k0_2 store = host.getViewModelStore();
                ViewModelExtras extras = host.getDefaultExtras();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return ViewModelResolver.resolve(ClassRefs.classOf(PaymentSessionViewModel.class), store, extras, null, scope, null);
            }
            case 1: {
                HostActivity host = this.activity;
                k0_2 store = host.getViewModelStore();
                ViewModelExtras extras = host.getDefaultExtras();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return ViewModelResolver.resolve(ClassRefs.classOf(GooglePayViewModel.class), store, extras, null, scope, null);
            }
            default: {
                HostActivity host = this.activity;
                k0_2 store = host.getViewModelStore();
                ViewModelExtras extras = host.getDefaultExtras();
                DependencyScope scope = ScopeLookup.scopeOf(host);
                return ViewModelResolver.resolve(ClassRefs.classOf(ObremexStateViewModel.class), store, extras, null, scope, null);
            }
        }
    }
}
