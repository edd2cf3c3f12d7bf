/*
 * One coroutine body per collector. The fragment launches it with kind 0 or 1, and it collects the
 * matching view model flow until its scope is cancelled, turning each value into navigation or a
 * message.
 */
package valuotp

import android.os.Bundle
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpVerificationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import observers.FragmentObservers

/**
 * The valU OTP screen's collectors: 0 follows the payment's answer (paid, pending or failed),
 * 1 shows the gateway's error message.
 */
class OtpVerificationFlow(
    private val fragment: ValuOtpVerificationFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // Any kind other than 0 falls through to the error collector.
        if (kind == 0) {
            viewModel.result.collect { result ->
                when {
                    // The null that the result flow holds at first is ignored, so nothing
                    // navigates before an answer arrives.
                    result == null -> Unit
                    // success is tested before pending, so an answer with both flags set counts as
                    // paid. An answer with neither set goes to the failure screen with its
                    // message.
                    result.success -> fragment.navController.navigate(R.id.successFragment)
                    result.pending -> fragment.navController.navigate(R.id.global_action_action_pending_fragment)
                    else -> fragment.navController.navigate(
                        R.id.global_action_action_fail_Fragment,
                        Bundle().apply { putString("errorText", result.message) },
                    )
                }
            }
        } else {
            // A null message is skipped. A state flow emits only changes, so setting the same text
            // twice shows it once.
            viewModel.errorMessage.collect { message ->
                if (message != null) FragmentObservers.showMessage(fragment, message)
            }
        }
    }
}
