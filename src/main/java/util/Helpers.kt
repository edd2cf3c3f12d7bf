package util

import android.os.Bundle

/**
 * Bundles for navigation arguments.
 */
object Helpers {
    /** A bundle of one string: androidx.core's bundleOf. */
    @JvmStatic
    fun bundleOf(key: String, value: String?): Bundle = androidx.core.os.bundleOf(key to value)
}
