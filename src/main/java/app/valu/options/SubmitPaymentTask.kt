package app.valu.options

import network.Failure
import network.Success
import valu.request.ValuTenureInquiryRequest

internal class SubmitPaymentTask(
    private val viewModel: ValuOptionsViewModel,
    private val request: ValuTenureInquiryRequest
) {
    suspend operator fun invoke() {
        val f1 = ValuRepositoryService.tenureInquiryCall(viewModel.repository, request)
        val r = safeFlowCall(f1)

        // Cleared first so both outcomes stop loading before selectedMethod or the failure handler
        // reacts.
        viewModel.loadingState.value = false

        when (r) {
            is Success -> {
                // Publishing here triggers the selectedMethod collector, index 6 in
                // CollectFourthFlow.
                viewModel.selectedMethod.value = r.value
            }
            is Failure -> {
                viewModel.handleFailure(r.message)
            }

        }
    }

}
