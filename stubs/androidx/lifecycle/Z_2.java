package androidx.lifecycle;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for androidx.lifecycle's coroutine scopes under their R8 name: h is a view model's
 * viewModelScope, f a lifecycle owner's lifecycleScope, e a view's lifecycle owner.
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

    public static LifecycleOwner e(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
