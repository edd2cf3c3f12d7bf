/*
 * Spreads the pairs into bundleOf; if a key repeats, the last pair wins.
 */
package app.common

import android.os.Bundle
import androidx.core.os.bundleOf

/** Key-value pairs as a Bundle. */
object MapUtils {
    @JvmStatic
    fun toBundle(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)
}
