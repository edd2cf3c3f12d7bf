/*
 * Shared screen steps: a lifecycle-bound launcher that the loading observer builds on, and a
 * shortcut to the failure screen.
 */
package extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Runs block while the screen's view is started, again each time it starts. */
fun Fragment.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        // Launched in the view's scope, so it ends with the view. repeatOnLifecycle cancels block
        // when the view stops and starts it anew on the next start.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

/** Shows the SDK's loading dialog while loading gives true. */
fun Fragment.observeLoading(loading: Flow<*>) = launchInLifecycle {
    // Any value other than Boolean true, null included, turns the shared loading dialog off.
    loading.collect { (requireActivity() as ObremexSdkActivity).paymentViewModel.loadingState.value = it == true }
}

/** A screen opened without what it needs ends on the failure screen with the general error. */
fun Fragment.showKnownIssue(navController: NavController) = navController.navigate(
    R.id.errorFragment,
    bundleOf("errorText" to getString(R.string.general_error), "showTryAgain" to false),
)
