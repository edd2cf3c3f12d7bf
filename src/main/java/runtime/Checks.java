/*
 * Forwards to Kotlin's Intrinsics: areEqual counts two nulls as equal, and the parameter check
 * throws on a null value, naming the parameter.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics equality and parameter checks.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
