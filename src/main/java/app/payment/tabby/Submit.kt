/*
 * Emits true on loading before the suspending repository call and false after the call returns,
 * then publishes the data to results or the message to errors. The provider string goes to the
 * repository beside the request, which stays the same for every provider.
 */
package app.payment.tabby

import app.payment.tabby.request.PaymentRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError
import network.ApiSuccess

/**
 * Sends an instalment payment to the view model's provider; the gateway's result or its error
 * goes out on the view model's flows. Loading shows while the call runs and ends either way.
 */
class Submit(
    private val viewModel: InstalmentCheckout,
    private val request: PaymentRequest,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading().emit(true)
        val result = viewModel.paymentRepository().payInstalments(viewModel.provider(), request)
        viewModel.loading().emit(false)
        when (result) {
            is ApiSuccess -> viewModel.results().emit(result.data)
            is ApiError -> viewModel.errors().emit(result.dataMessage)
        }
    }
}
