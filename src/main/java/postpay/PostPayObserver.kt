/*
 * Collects the PostPay screen's error and result flows and hands each value to PaymentOutcomes.
 */
package postpay

import com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import transaction.TransactionResult
import observers.PaymentOutcomes

/**
 * One of the PostPay screen's collectors: 0 errors, 2 payment results; 1 and 3 have nothing to
 * watch, the fields checking themselves when they lose focus.
 */
class PostPayObserver(private val fragment: PostPayFragment, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // Kinds 1 and 3 return at once.
        when (kind) {
            // Every error opens the failure screen. Unlike taken, nothing is cleared after it is
            // shown.
            0 -> viewModel.errorFlow.collect { PaymentOutcomes.showError(fragment, it as String?) }
            // The result opens its 3-D Secure page with the fragment's payment method, or else the
            // failure screen.
            2 -> viewModel.resultFlow.collect { PaymentOutcomes.showInstalmentResult(fragment, fragment.paymentMethod, it as TransactionResult) }
            else -> Unit
        }
    }
}
