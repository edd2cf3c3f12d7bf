/*
 * Collects the summary screen's result and its error message as one stream and routes each to
 * navigation. A successful result opens the next screen with the payment method; anything else
 * shows the failure screen with its message.
 */
package events

import androidx.core.os.bundleOf
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge
import observers.PaymentOutcomes
import transaction.TransactionResult

/**
 * The Souhoola summary screen's collector (kind 2): a paid answer means the OTP was sent, so the
 * OTP screen opens; a declined answer or an error ends on the failure screen.
 */
class FragmentEventsBlock(
    private val fragment: SouhoolaTransactionSummaryFragment,
    unused: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // Each taken once: coming back to this screen does not show it again.
        merge(PaymentOutcomes.taken(viewModel.result), PaymentOutcomes.taken(viewModel.errorMessage)).collect { event ->
            if (event is TransactionResult && event.success) {
                // The payment method goes along so that the next screen continues with the same
                // method.
                fragment.getNavController().navigate(R.id.action_souhoola_summary_to_otp, bundleOf("payment_method" to fragment.paymentMethod))
            } else {
                // Anything that is not a result is cast to String, so the two merged holders must
                // carry only these two types.
                PaymentOutcomes.showError(fragment, if (event is TransactionResult) event.message else event as String)
            }
        }
    }
}
