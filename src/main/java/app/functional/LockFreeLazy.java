/*
 * Computes a value once on first access without locking, publishing it through an atomic
 * compare-and-set on the volatile value field, which starts at the uninitialized sentinel.
 */
package app.functional;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeLazy
implements Lazy,
Serializable {
    public volatile Object value = UninitializedValue.INSTANCE;
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeLazy.class, Object.class, "value");
    public volatile Function0 initializer;

    @Override
    public final Object getValue() {
        // A sentinel rather than null marks the unset state, so null is a valid computed value.
        Object object = this.value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (object != uninitialized) {
            return object;
        }
        Function0 initializer = this.initializer;
        // Several threads may run the initializer at once. The one whose swap succeeds clears the
        // initializer and returns its own result. The others leave the loop once value is set and
        // return that stored value.
        if (initializer != null) {
            Object newValue = initializer.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
            // Only the thread that wins the race publishes its value; others retry while still uninitialized.
            do {
                if (!atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, newValue)) continue;
                this.initializer = null;
                return newValue;
            } while (atomicReferenceFieldUpdater.get(this) == uninitialized);
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
