/*
 * Copies each app.functional pair into a kotlin.Pair with the same first and second, keeping
 * argument order, then builds one bundle from them.
 */
package utils;

import android.os.Bundle;

import app.functional.Pair;

import androidx.core.os.BundleKt;

/**
 * androidx.core's bundleOf for app.functional's Pair.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        kotlin.Pair[] entries = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(entries);
    }
}
