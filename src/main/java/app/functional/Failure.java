/*
 * Wraps a non-null throwable as the failed case of a result value; two wrappers are equal exactly
 * when their throwables are equal, and the hash is the throwable's hash.
 */
package app.functional;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Failure
implements Serializable {
    public final Throwable exception;
    public Failure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "exception");
        this.exception = throwable;
    }
    @Override
    public final boolean equals(Object object) {
        if (object instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)object).exception)) {
            return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }
    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
