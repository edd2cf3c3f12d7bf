package binding;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

/**
 * Stand-in for data binding's CreateWeakListener (its runtime is not on Maven Central): makes the
 * listener that watches one observed field of a binding.
 */
public interface WeakListenerFactory {
    ViewDataBinding.FieldListener newEntry(ViewDataBinding binding, int localFieldId, ReferenceQueue<?> queue);
}
