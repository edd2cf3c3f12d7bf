/*
 * An extension on the state view model that runs the intention fetch and drives three states
 * around it; because it suspends, it must be called from a coroutine.
 */
package com.obremex.obremex_sdk.ui

import app.payment.ui.ObremexStateViewModel
import network.ApiError
import network.ApiSuccess

/**
 * Fetches the payment intention of the session. While it loads, the loading dialog shows; the
 * intention then goes out on [ObremexStateViewModel.events], or its error ends the session.
 */
suspend fun ObremexStateViewModel.initPaymentFlow(publicKey: String, clientSecret: String) {
    loadingDialogState.value = UiState.Loading
    initializationState.value = UiState.Loading
    when (val result = repository.retrieveIntention(publicKey, clientSecret)) {
        is ApiSuccess -> {
            initializationState.value = UiState.Success
            events.emit(result.data)
        }
        is ApiError -> initializationState.value = UiState.Error.CompletionError(result.dataMessage)
    }
    // Reached after either branch, so the dialog and the loading flag are both cleared, on success
    // and on an API error alike.
    loadingDialogState.value = UiState.Success
    loadingState.value = false
}
