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
        int n2 = object == null ? 0 : object.hashCode();
        object = this.second;
        int n3 = n;
        if (object != null) {
            n3 = object.hashCode();
        }
        return n2 * 31 + n3;
    }
    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
