/*
 * Turns each value of the amount flow into an installment-plan request. A new coroutine in
 * viewModelScope builds the PaymentRequest and runs OptionsPaymentLambda, which stores the plans
 * or reports the error.
 */
package app.souhoola.options

import androidx.lifecycle.viewModelScope
import app.request.PaymentRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import observers.FragmentObservers

class OptionsFlowLambda(
    private val viewModel: SouhoolaOptionsViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launch lets collection move to the next amount without waiting on the network call, so
        // earlier requests can still be running. invoke returns only when amount completes.
        viewModel.amount.collect { amount ->
            viewModel.viewModelScope.launch {
                // Amount goes into minor units, for example 12.5 becomes 1250, and a cleared field
                // counts as 0. toInt truncates any remaining fraction.
                val paymentRequest = PaymentRequest(
                    amount = (FragmentObservers.parseAmount(amount as String?) * 100).toInt(),
                    currency = viewModel.currency

                )
                OptionsPaymentLambda(viewModel, paymentRequest)(this)
            }
        }
    }
}
