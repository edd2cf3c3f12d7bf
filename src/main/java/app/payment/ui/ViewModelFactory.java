/*
 * Supplies one of three view models for the SDK activity when invoked, each resolved by Koin from
 * the activity's own scope and ViewModelStore. Every branch runs the same lookup; only the
 * requested class differs.
 */
package app.payment.ui;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import googlepay.GooglePayViewModel;

import org.koin.androidx.viewmodel.GetViewModelKt;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import androidx.lifecycle.ViewModelStore;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;

/**
 * Type 0 gives a PaymentSessionViewModel and type 1 a GooglePayViewModel. Any other value gives a
 * ObremexStateViewModel.
 */
public final class ViewModelFactory implements Function0 {
    /**
     * Read on each invoke; it is set once and never changes, so an instance always resolves the
     * same view model class.
     */
    public final int viewModelType;
    public final ObremexSdkActivity activity;

    public ViewModelFactory(ObremexSdkActivity obremexSdkActivity, int viewModelType) {
        this.viewModelType = viewModelType;
        this.activity = obremexSdkActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.viewModelType) {
            case 0: {
                ComponentActivity host = this.activity;
                // The activity's own store ties the view model to that activity, and its default
                // creation extras are passed on to creation.
                ViewModelStore store = host.getViewModelStore();
                CreationExtras extras = host.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(host);
                // The null arguments give no key, qualifier or parameters, so the view model is
                // looked up by its class alone.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PaymentSessionViewModel.class), store, null, extras, null, scope, null);
            }
            case 1: {
                ComponentActivity host = this.activity;
                ViewModelStore store = host.getViewModelStore();
                CreationExtras extras = host.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(host);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(GooglePayViewModel.class), store, null, extras, null, scope, null);
            }
            default: {
                ComponentActivity host = this.activity;
                ViewModelStore store = host.getViewModelStore();
                CreationExtras extras = host.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(host);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ObremexStateViewModel.class), store, null, extras, null, scope, null);
            }
        }
    }
}
