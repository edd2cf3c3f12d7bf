package app.payment2

import androidx.lifecycle.viewModelScope
import app.request.PaymentRequest
import kotlinx.coroutines.launch

class OptionsFlowLambda( private val viewModel: SouhoolaOptionsViewModel) {
    suspend operator fun invoke() {
        viewModel.amount.collect { amount ->
            viewModel.viewModelScope.launch {
                // Amount goes into minor units, for example 12.5 becomes 1250. toInt truncates any
                // remaining fraction.
                val paymentRequest = PaymentRequest(
                    amount = (amount.toDouble() * 100).toInt(),
                    currency = viewModel.currency

                )
                OptionsPaymentLambda(viewModel, paymentRequest)()
            }
        }
    }
}
