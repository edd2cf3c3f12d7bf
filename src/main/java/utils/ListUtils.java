/*
 * Two static wrappers over Kotlin's listOf: the array form gives a list of those elements, and the
 * single form gives a list of one.
 */
package utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf for Java callers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
