package app.valu.options

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError as Failure
import network.ApiSuccess as Success
import valu.request.ValuTenureInquiryRequest

internal class SubmitPaymentTask(
    private val viewModel: ValuOptionsViewModel,
    private val request: ValuTenureInquiryRequest,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val f1 = ValuRepositoryService.tenureInquiryCall(viewModel.repository, request)
        val r = safeFlowCall(f1)

        // Cleared first so both outcomes stop loading before selectedMethod or the failure handler
        // reacts.
        viewModel.loadingState.value = false

        when (r) {
            is Success -> {
                // Publishing here triggers the selectedMethod collector, index 6 in
                // CollectFourthFlow.
                viewModel.selectedMethod.value = r.data
            }
            is Failure -> {
                viewModel.handleFailure(r.dataMessage)
            }

        }
    }

}
