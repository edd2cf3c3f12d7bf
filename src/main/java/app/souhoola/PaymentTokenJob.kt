/*
 * Runs the Souhoola pay call for a token as a suspend function of a coroutine scope. It then
 * writes the outcome into the view model's observable fields: the data on success, the message on
 * failure.
 */
package app.souhoola

import app.request.PaymentTokenRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError
import network.ApiSuccess
import summary.SouhoolaTransactionSummaryViewModel

/** Pays with the chosen Souhoola plan; loading ends either way. */
class PaymentTokenJob(
    private val viewModel: SouhoolaTransactionSummaryViewModel,
    private val request: PaymentTokenRequest,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.paySouhoola(request)
        // Loading is cleared before the branch, so observers see it false before the result or
        // error. A response that is neither kind changes nothing else.
        viewModel.loading.value = false
        when (response) {
            is ApiSuccess -> viewModel.result.value = response.data
            is ApiError -> viewModel.errorMessage.value = response.dataMessage
        }
    }
}
