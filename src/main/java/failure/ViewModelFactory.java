/*
 * Serves as a lazy provider. Each invoke asks the provider for a store owner, picks the class by
 * type, and lets Koin find or create that view model in the owner's store, using the fragment's
 * creation extras and Koin scope.
 */
package failure;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import success.SuccessViewModel;

/**
 * Resolves a result screen's view model through Koin, in the store of the owner that the provider
 * gives: type 0 the failure screen's, 2 the success screen's.
 */
public final class ViewModelFactory implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;
    public final int type;

    public ViewModelFactory(Fragment fragment, Function0 ownerProvider, int type) {
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched on each call, so the store used is whatever the provider returns at
        // that moment.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.invoke();
        // Every type other than 0, not only 2, gives the success view model.
        Class viewModelClass = this.type == 0 ? FailViewModel.class : SuccessViewModel.class;
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(viewModelClass), owner.getViewModelStore(), null,
                this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
    }
}
