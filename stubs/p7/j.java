package p7;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections' CollectionsKt under its R8 name: K is toList, L is
 * toMutableList, G is sortedWith.
 */
public final class j {
    private j() {
    }

    public static <T> List<T> K(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static List L(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    public static List G(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
