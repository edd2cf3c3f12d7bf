package p7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections' CollectionsKt under its R8 name: K is toList.
 */
public final class j {
    private j() {
    }

    public static <T> List<T> K(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
