/*
 * Holds two values with structural equality: both components are compared with null-aware equals,
 * and the hash combines them so pairs with equal components hash alike.
 */
package app.functional;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair
implements Serializable {
    public final Object first;
    public final Object second;
    public Pair(Object object, Object object2) {
        this.first = object;
        this.second = object2;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair)object;
        if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, pair.second);
    }
    @Override
    public final int hashCode() {
        Object object = this.first;
        int n = 0;
        int firstHash = object == null ? 0 : object.hashCode();
        object = this.second;
        int secondHash = n;
        if (object != null) {
            secondHash = object.hashCode();
        }
        // Null components count as 0; with first hashing to 2 and second to 3 the result is 2 * 31
        // + 3 = 65.
        return firstHash * 31 + secondHash;
    }
    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
