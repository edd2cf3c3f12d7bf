package fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The screens' results to one another, through the fragment manager they share.
 */
object FragmentResultBus {
    /** Calls listener with each result set under key while the fragment lives. */
    @JvmStatic
    fun setResultListener(fragment: Fragment, key: String, listener: (String, Bundle) -> Unit) {
        fragment.parentFragmentManager.setFragmentResultListener(key, fragment) { requestKey, result -> listener(requestKey, result) }
    }

    /** Sets result under key for the screen that listens to it. */
    @JvmStatic
    fun publishResult(fragment: Fragment, key: String, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult(key, result)
    }
}
