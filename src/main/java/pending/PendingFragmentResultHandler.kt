/*
 * Runs a transaction inquiry through safeApiCall and clears the loading flag whatever the outcome.
 * It then emits the result, or passes the error message to the view model.
 */
package pending

import network.ApiError
import network.ApiSuccess
import network.safeApiCall
import request.TransactionInquiryRequest

suspend fun handleResult(viewModel: PendingViewModel, request: TransactionInquiryRequest) {
    val result = safeApiCall { viewModel.repository.inquireTransaction(request) }

    // Loading is over
    viewModel.loading.value = false

    when (result) {
        is ApiSuccess -> viewModel.resultFlow.emit(result.data)
        is ApiError -> viewModel.handleError(result.dataMessage)
    }
}
