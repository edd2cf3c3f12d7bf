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
        val call = ValuRepositoryService.tenureInquiryCall(viewModel.repository, request)
        val result = safeFlowCall(call)

        // Cleared first so both outcomes stop loading before inquiredTenures or the failure handler
        // reacts.
        viewModel.loadingState.value = false

        when (result) {
            is Success -> {
                // Publishing here triggers the inquiredTenures collector, index 6 in
                // CollectFourthFlow.
                viewModel.inquiredTenures.value = result.data
            }
            is Failure -> {
                viewModel.handleFailure(result.dataMessage)
            }

        }
    }

}
