/*
 * Each instance runs one collector, chosen by kind, until its coroutine is cancelled. Errors and
 * results go to PaymentOutcomes, and the two input holders decide together whether the pay button
 * is enabled.
 */
package easypaisa

import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import observers.PaymentOutcomes
import payment.PaymentResult

/**
 * One of the EasyPaisa screen's collectors: 0 errors, 1 payment results, else the pay
 * button, enabled for a 6-digit national id and a 10-digit mobile number.
 */
class EasyPaisaObserver(private val fragment: EasyPaisaFragment, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once, when collection starts, so every value comes from the same view model
        // instance.
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> viewModel.errorFlow.collect { PaymentOutcomes.showError(fragment, it as String?) }
            // The payment method is read from the fragment at each result, not captured when
            // collection starts.
            1 -> viewModel.resultFlow.collect { PaymentOutcomes.showWalletResult(fragment, fragment.paymentMethod, it as PaymentResult) }
            // The screen runs no local checks that send messages.
            2 -> Unit
            else -> combine(viewModel.nationalIdState, viewModel.mobileNumberState) { id, mobile -> id.length == 6 && mobile.length == 10 }
                .collect { fragment.getBinding().button.isEnabled = it }
        }
    }
}
