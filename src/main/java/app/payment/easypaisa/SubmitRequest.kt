/*
 * Suspends on the repository call, sets loadingState to false, then emits on resultFlow or
 * errorFlow. emit on a shared flow can suspend until its collectors make room, so a slow collector
 * can delay the end of this coroutine. A result of any other type only ends loading.
 */
package app.payment.easypaisa

import app.payment.easypaisa.request.EasyPaisaRequest
import easypaisa.EasyPaisaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError
import network.ApiSuccess

/**
 * Sends an EasyPaisa payment; the gateway's result or its error goes out on the view model's
 * flows, and loading ends either way.
 */
class SubmitRequest(
    private val viewModel: EasyPaisaViewModel,
    private val request: EasyPaisaRequest,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.payEasyPaisa(request)
        viewModel.loadingState.value = false
        when (result) {
            is ApiSuccess -> viewModel.resultFlow.emit(result.data)
            is ApiError -> viewModel.errorFlow.emit(result.dataMessage)
        }
    }
}
