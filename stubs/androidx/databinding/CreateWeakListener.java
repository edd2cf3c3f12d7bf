package androidx.databinding;

import java.lang.ref.ReferenceQueue;

/**
 * Stand-in for androidx.databinding's CreateWeakListener: makes the listener that watches one
 * observed field of a binding.
 */
public interface CreateWeakListener {
    WeakListener create(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue);
}
