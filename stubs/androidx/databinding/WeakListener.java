package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.databinding's WeakListener: watches the value that one field of a binding
 * observes.
 */
public interface WeakListener {
    Object getTarget();

    void setTarget(Object target);

    void setLifecycleOwner(LifecycleOwner owner);
}
