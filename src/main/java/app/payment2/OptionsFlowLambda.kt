package app.payment2

import androidx.lifecycle.viewModelScope
import app.request.PaymentRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OptionsFlowLambda(
    private val viewModel: SouhoolaOptionsViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.amount.collect { amount ->
            viewModel.viewModelScope.launch {
                // Amount goes into minor units, for example 12.5 becomes 1250. toInt truncates any
                // remaining fraction.
                val paymentRequest = PaymentRequest(
                    amount = ((amount as String).toDouble() * 100).toInt(),
                    currency = viewModel.currency

                )
                OptionsPaymentLambda(viewModel, paymentRequest)(this)
            }
        }
    }
}
