/*
 * Bridges the OTP screen's view model flows to the UI, with one collection loop per instance
 * chosen by kind. The verification answer either navigates to the success screen or shows its
 * message. Errors surface as messages, and the card number and merchant are kept joined in the
 * header.
 */
package premiumotp

import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpVerificationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import observers.PaymentOutcomes

/**
 * One of the Premium OTP screen's collectors: 0 the confirmation, paid or declined, 1 errors,
 * else the card and merchant line of the header.
 */
class PremiumOtpVerificationObserver(
    private val fragment: PremiumOtpVerificationFragment,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // Kinds other than 0 and 1 fall to the header; both flows start empty, so until they are
        // filled the text reads " · " with nothing on either side.
        when (kind) {
            0 -> PaymentOutcomes.taken(viewModel.result).collect { result ->
                when {
                    // Only a success flag navigates; any other answer stays on this screen and
                    // shows its message.
                    result.success -> fragment.getNavController().navigate(R.id.successFragment)
                    else -> PaymentOutcomes.showError(fragment, result.message)
                }
            }
            1 -> PaymentOutcomes.showErrors(fragment, viewModel.errorMessage)
            else -> combine(viewModel.cardNumber, viewModel.merchantName) { card, merchant -> "$card · $merchant" }
                .collect { fragment.getBinding().detailsText.text = it }
        }
    }
}
