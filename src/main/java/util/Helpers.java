package util;

import java.util.Iterator;

/**
 * Small helpers the tree's library code calls.
 */
public final class Helpers {
    private Helpers() {
    }

    /** The error for an iterator that was expected to be empty, naming its next element. */
    public static IllegalArgumentException unexpectedElement(Iterator iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
