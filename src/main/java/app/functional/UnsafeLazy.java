/*
 * Computes a value once on first access with no synchronization, so concurrent callers may each
 * run the initializer. An uninitialized sentinel marks the unset state, and the initializer is
 * dropped after it runs.
 */
package app.functional;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UnsafeLazy
implements Lazy,
Serializable {
    public Function0 initializer;
    public Object value = UninitializedValue.INSTANCE;

    @Override
    public final Object getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            Function0 function0 = this.initializer;
            Intrinsics.checkNotNull(function0);
            this.value = function0.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
