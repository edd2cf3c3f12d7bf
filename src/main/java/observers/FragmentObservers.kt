/*
 * Static helpers, callable from Java through @JvmStatic, for payment fragments. They navigate to
 * the error screen, forward a fragment's loading flow to the activity-wide state view model, run
 * collectors bound to the view's lifecycle, and normalize typed input. The launching helpers use
 * viewLifecycleOwner, so they must be called while the fragment has a view, and their coroutines
 * stop when that view is destroyed.
 */
package observers

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.payment.ui.ObremexStateViewModel
import com.obremex.obremex_sdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * What the payment screens observe while their view lives.
 */
object FragmentObservers {
    /** A screen opened without its payment method shows the failure screen. */
    @JvmStatic
    fun showGeneralError(fragment: Fragment, navController: NavController) {
        // This uses the same "errorText" key as the other failure navigations, filled with the
        // localized general_error text.
        navController.navigate(R.id.errorFragment, bundleOf("errorText" to fragment.getString(R.string.general_error)))
    }

    /** The screen's loading state: true and false show and hide the SDK's progress. */
    @JvmStatic
    fun observeState(fragment: Fragment, state: Flow<*>) {
        // Koin resolves this view model from the activity, so every fragment of the activity
        // drives one shared progress indicator.
        val sdkState = fragment.requireActivity().getViewModel<ObremexStateViewModel>()
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Non-Boolean values are ignored, so a flow of UiState values would change nothing.
            state.collect { if (it is Boolean) sdkState.loadingState.value = it }
        }
    }

    /** Runs one of the screen's collectors until the view is destroyed. */
    @JvmStatic
    fun observe(fragment: Fragment, block: suspend (CoroutineScope) -> Unit) {
        // The launched coroutine's scope is passed to block, matching the type that
        // PayCardObserver and the other collector classes implement.
        fragment.viewLifecycleOwner.lifecycleScope.launch { block(this) }
    }

    /** Shows a short message over the screen. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        // requireContext throws if the fragment is not attached.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** An Egyptian mobile number as the gateway takes it: "1xxxxxxxxx" gets its leading 0. */
    @JvmStatic
    fun formatMobileNumber(mobileNumber: String): String =
        if (mobileNumber.length == 10 && mobileNumber.startsWith('1')) "0$mobileNumber" else mobileNumber

    /** An amount typed by the user; empty or unreadable text counts as 0. */
    @JvmStatic
    fun parseAmount(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0
}
