/*
 * Sends a PayValuRequest through the repository's select-option call and stops the loading
 * indicator. It then publishes the payment result on success, or passes the error message to the
 * view model's failure handler.
 */
package app.valu.options

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError as Failure
import network.ApiSuccess as Success
import valu.request.PayValuRequest

internal class SelectOptionTask(
    private val viewModel: ValuOptionsViewModel,
    private val request: PayValuRequest,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = ValuRepositoryService.selectOptionCall(viewModel.repository, request)
        val result = safeFlowCall(call)
        // This is cleared before branching, so loading ends however the call finishes.
        viewModel.loadingState.value = false

        when (result) {
            is Success -> {
                // Publishing here feeds paymentResultFlow collectors, index 5 in
                // OptionsFlowDispatcher.
                viewModel.paymentResult.value = result.data
            }

            is Failure -> {
                // On failure, paymentResult keeps its previous value and only the message goes to
                // handleFailure.
                viewModel.handleFailure(result.dataMessage)
            }

        }
    }

}
