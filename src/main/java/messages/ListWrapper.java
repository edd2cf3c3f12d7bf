/*
 * Static helpers for Java callers; the constructor is private.
 */
package messages;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * The reply lists of the web view plugin's Pigeon handlers: Kotlin's listOf.
 */
public final class ListWrapper {
    private ListWrapper() {
    }

    public static List<Object> single(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List<Object> of(Object[] elements) {
        // asList wraps the array without copying it, so later writes to the array's elements show
        // in the list.
        return ArraysKt.asList(elements);
    }
}
