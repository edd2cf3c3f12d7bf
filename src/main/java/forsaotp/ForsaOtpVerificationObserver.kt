/*
 * Runs one collector, chosen by kind, and turns the OTP view model's outcomes into navigation,
 * testing success before pending. Every kind other than 0 collects error messages.
 */
package forsaotp

import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpVerificationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import observers.PaymentOutcomes

/**
 * The Forsa OTP screen's collectors: 0 the answer (paid to the success screen, pending to the
 * pending screen, else the failure screen), 1 an error message to the failure screen.
 */
class ForsaOtpVerificationObserver(
    private val fragment: ForsaOtpVerificationFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once, when collection starts, so all answers come from the same view model
        // instance.
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> PaymentOutcomes.taken(viewModel.result).collect {
                when {
                    // A paid answer ends the flow on the success screen, and no arguments are
                    // passed with it.
                    it.success -> fragment.navController.navigate(R.id.successFragment)
                    it.pending -> fragment.navController.navigate(R.id.global_action_action_pending_fragment)
                    else -> PaymentOutcomes.showError(fragment, it.message)
                }
            }
            else -> PaymentOutcomes.showErrors(fragment, viewModel.errorMessage)
        }
    }
}
