package X2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Stand-in for Koin's view-model lookup under its R8 name: a is resolveViewModel without a key.
 */
public final class U4_2 {
    private U4_2() {
    }

    public static ViewModel a(KClass viewModelClass, ViewModelStore store, CreationExtras extras, Qualifier qualifier, Scope scope, Function0 parameters) {
        return GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, qualifier, scope, parameters);
    }
}
