package app.valu.options

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import observers.FragmentObservers

internal class ResetOptionsTask(
    private val viewModel: ValuOptionsViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every downPaymentInput emission sets the down payment and the amount left to finance, until
        // the flow completes or the coroutine is cancelled.
        viewModel.downPaymentInput.collect {
            viewModel.downPayment.value = FragmentObservers.parseAmount(it as String?)
            viewModel.updateFinancedAmount()
        }
    }
}
