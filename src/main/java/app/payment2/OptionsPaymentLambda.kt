package app.payment2

import app.request.PaymentRequest
import network.Failure
import network.Success

class OptionsPaymentLambda(private val viewModel: SouhoolaOptionsViewModel,private val request:PaymentRequest) {
    suspend operator fun invoke() {
        val response = viewModel.gateway.getInstallmentPlans(request)
        // Loading is cleared before branching so that both success and failure end it.
        viewModel.isLoading.value = false
        when (response) {
            is Success -> viewModel.installmentPlan.value = response.data
            is Failure -> viewModel.handleError(
                response.message
            )
        }

    }
}
