/*
 * Boxes either a success value or a Failure; equality and hash follow the boxed value, and
 * toString tags it as Success or as the Failure's own text.
 */
package app.functional;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result
implements Serializable {
    public final Object value;
    public Result(Object object) {
        this.value = object;
    }
    /**
     * Takes the raw boxed value, not a Result, and returns the wrapped throwable for a Failure and
     * null for anything else, including null.
     */
    public static final Throwable exceptionOrNull(Object object) {
        if (object instanceof Failure) {
            return ((Failure)object).exception;
        }
        return null;
    }
    @Override
    public final boolean equals(Object object) {
        if (object instanceof Result && Intrinsics.areEqual(this.value, ((Result)object).value)) {
            return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        Object object = this.value;
        int n = object == null ? 0 : object.hashCode();
        return n;
    }
    @Override
    public final String toString() {
        Object object = this.value;
        if (object instanceof Failure) {
            return ((Failure)object).toString();
        }
        return "Success(" + object + ")";
    }
}
