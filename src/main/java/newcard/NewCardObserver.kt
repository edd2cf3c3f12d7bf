/*
 * One instance per mode runs as a coroutine over one flow of the fragment's view model. It turns
 * values into navigation through the fragment's nav controller, or into the pay button's enabled
 * state. The result and payment-id modes share a handshake with the view model: a non-null value
 * is handled, null is written back, and null values are ignored. Loading true disables the button,
 * and false enables it.
 */
package newcard

import android.os.Bundle
import androidx.core.os.bundleOf
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardFragment
import kotlinx.coroutines.CoroutineScope
import response.PaymentIdResponse
import transaction.TransactionResult
import kotlin.coroutines.Continuation

/**
 * Collects one of the new-card screen's outcomes: 0 an error message opens the error screen, 1 a
 * transaction result opens 3-D Secure, success (saving the card when asked), pending or fail, 2 an
 * OmanNet payment opens its OTP screen, 3 the loading state disables the pay button.
 */
class NewCardObserver(
    private val fragment: NewCardFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // Fetched once when the block starts and reused for every value.
        val navController = fragment.getNavController()
        when (mode) {
            0 -> viewModel.events.collect { navController.navigate(R.id.action_card_to_error, bundleOf("errorText" to it)) }
            1 -> viewModel.resultState.collect {
                // Null values, such as the one written back after each result, are skipped.
                val result = it as TransactionResult? ?: return@collect
                // The order of the checks decides precedence: a result that needs 3-D Secure goes
                // there even if its success or pending flag is also set.
                when {
                    // A 3-D Secure result must carry a transactionId, or !! throws.
                    result.requiresThreeDSecure -> navController.navigate(
                        R.id.action_card_to_three_d_secure,
                        bundleOf(
                            "three_d_url_key" to result.threeDSecureUrl,
                            "payment_method" to fragment.paymentMethod,
                            "transaction_id" to result.transactionId!!,
                        ),
                    )
                    result.success -> {
                        // The card is saved before navigating to success; this needs paymentMethod
                        // to be set.
                        fragment.saveCardIfChecked(fragment.paymentMethod!!.key)
                        navController.navigate(R.id.action_card_to_success, null as Bundle?)
                    }
                    // Falls back to the payment_pending string when the result has no message.
                    result.pending -> navController.navigate(
                        R.id.action_card_to_pending,
                        bundleOf("pendingText" to (result.message ?: fragment.getString(R.string.payment_pending))),
                    )
                    else -> navController.navigate(R.id.action_card_to_fail, bundleOf("errorText" to result.message))
                }
                // Cleared after every handled result, so the same result is not handled twice when
                // the state is collected again.
                viewModel.resultState.value = null
            }
            // A null payment is skipped, and the state is cleared after navigating, as with
            // results.
            2 -> viewModel.paymentIdState.collect {
                val payment = it as PaymentIdResponse? ?: return@collect
                navController.navigate(
                    R.id.action_card_to_oman_net_otp,
                    bundleOf("payment_id" to payment.paymentId, "payment_method" to fragment.paymentMethod),
                )
                viewModel.paymentIdState.value = null
            }
            else -> viewModel.loadingState.collect { fragment.getBinding().newCardBtnPay.isEnabled = !(it as Boolean) }
        }
    }
}
