package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for androidx.lifecycle's coroutine scopes under their R8 name: h is a view model's
 * viewModelScope, f a lifecycle owner's lifecycleScope.
 */
public final class Z_2 {
    private Z_2() {
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
