package app.valu.options

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError as Failure
import network.ApiSuccess as Success
import valu.request.PayValuRequest

internal class SelectOptionTask(
    private val viewModel: ValuOptionsViewModel,
    private val option: PayValuRequest,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val f1 = ValuRepositoryService.selectOptionCall(viewModel.repository, option)
        val r = safeFlowCall(f1)
        // Reset before either branch so loading ends whatever the outcome of the call.
        viewModel.loadingState.value = false

        when (r) {
            is Success -> {
                // Publishing here feeds pendingResultFlow collectors, index 5 in
                // OptionsFlowDispatcher.
                viewModel.pendingResult.value = r.data
            }

            is Failure -> {
                viewModel.handleFailure(r.dataMessage)
            }

        }
    }

}
