package util;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Stand-in for Kotlin's Set minus Iterable, which it hands on to.
 */
public final class SetOps {
    private SetOps() {
    }

    public static Set minus(Set items, Iterable removed) {
        return SetsKt.minus(items, removed);
    }
}
