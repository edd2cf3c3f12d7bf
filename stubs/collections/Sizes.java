package collections;

import java.util.Collection;

/**
 * Stand-in for Kotlin's collectionSizeOrDefault: a collection's size, else the default.
 */
public final class Sizes {
    private Sizes() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
