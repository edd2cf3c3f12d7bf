/*
 * Verifies a payment by key through the repository and ends loading. It then publishes the status
 * on success, or passes the error message to the view model's failure handler.
 */
package app.valu.options

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError as Failure
import network.ApiSuccess as Success

internal class VerifyPaymentTask(
    private val viewModel: ValuOptionsViewModel,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = ValuRepositoryService.verifyPaymentCall(viewModel.repository, key)
        val result = safeFlowCall(call)

        // This is reset before branching, so loading stops on both success and failure.
        viewModel.loadingState.value = false

        when (result) {
            is Success -> {
                // Observers of paymentStatus receive the verified result here.
                viewModel.paymentStatus.value = result.data
            }
            is Failure -> {
                viewModel.handleFailure(result.dataMessage)
            }

        }
    }
}
