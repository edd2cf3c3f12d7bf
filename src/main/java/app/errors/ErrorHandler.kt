/*
 * Runs when a page fails to load. Only kind 1 acts: it casts the fragment to the 3-D Secure page
 * and shows the localized internet message, and any other kind does nothing. For kind 1 the
 * fragment must be that page and still attached, since the cast and getString throw otherwise.
 */
package app.errors

import androidx.fragment.app.Fragment
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure.ThreeDSecureWebViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A web page of a screen failed to load. Kind 1, the 3-D Secure page: the payment's state is not
 * known, so the pending screen shows it as an internet issue.
 */
class ErrorHandler(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            ThreeDSecureWebViewFragment.showInternetIssue(
                fragment as ThreeDSecureWebViewFragment,
                fragment.getString(R.string.please_check_your_internet),
            )
        }
    }
}
