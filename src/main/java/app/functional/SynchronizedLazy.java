/*
 * Computes a value once on first access using double-checked locking: a fast read of the volatile
 * value field, then a second check inside a monitor held on the instance itself.
 */
package app.functional;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazy
implements Lazy,
Serializable {
    public volatile Object value;
    public Function0 initializer;
    public final Object lock;

    public SynchronizedLazy(Function0 object) {
        this.initializer = object;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object object = this.value;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        if (object != uninitializedValue) {
            return object;
        }
        Object object2 = this.lock;
        synchronized (object2) {
            // Re-reading under the lock stops a thread that waited here from running the
            // initializer again after the first thread stored a value.
            Object object3 = this.value;
            object = object3;
            if (object3 == uninitializedValue) {
                Function0 function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                object = function0.invoke();
                this.value = object;
                // Dropping the initializer after use releases whatever it captured and marks that
                // it has run.
                this.initializer = null;
            }
            return object;
        }
    }

    @Override
    public final String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
