/*
 * Two static helpers for Java callers; they share no state.
 */
package util;

import android.os.Bundle;

import java.util.Iterator;

import kotlin.Pair;

/**
 * Small shared helpers: the error for an unexpected element and a bundle of one string.
 */
public final class Helpers {
    private Helpers() {
    }

    /** The error for an iterator that was expected to be empty, naming its next element. */
    public static IllegalArgumentException unexpectedElement(Iterator iterator) {
        // Calling next consumes that element, and on an iterator with nothing left it throws
        // NoSuchElementException instead of returning this error.
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }

    /** A bundle of one string: androidx.core's bundleOf. */
    public static Bundle bundleOf(String key, String value) {
        return androidx.core.os.BundleKt.bundleOf(new Pair(key, value));
    }
}
