/*
 * Runs one of the OTP screen's collectors on SouhoolaOtpVerificationViewModel and routes each
 * outcome through PaymentOutcomes. Both paths use taken, so an outcome is cleared once handled and
 * is not shown again when the screen comes back.
 */
package otp

import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpVerificationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import observers.PaymentOutcomes

/** One of the Souhoola OTP screen's collectors: 0 the confirmed payment, paid or declined; else errors. */
class OtpVerificationSuspendLambda(
    private val fragment: SouhoolaOtpVerificationFragment,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // Any kind other than 0, such as 1 or 5, collects the error messages.
        when (kind) {
            0 -> PaymentOutcomes.taken(viewModel.result).collect { result ->
                when {
                    // A result whose success is false goes to the failure screen with its message.
                    result.success -> fragment.getNavController().navigate(R.id.successFragment)
                    else -> PaymentOutcomes.showError(fragment, result.message)
                }
            }
            else -> PaymentOutcomes.showErrors(fragment, viewModel.errorMessage)
        }
    }
}
