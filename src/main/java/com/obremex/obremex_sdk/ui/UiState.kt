/*
 * Screens branch on these states with when; the sealed Error lets one branch cover both failures,
 * and only CompletionError carries text.
 */
package com.obremex.obremex_sdk.ui

/**
 * The state of one step of the payment session, as the SDK activity shows it.
 */
sealed class UiState {
    object Empty : UiState()

    object Loading : UiState()

    object Success : UiState()

    sealed class Error : UiState() {
        /** The step failed for good; error is the message to show. */
        data class CompletionError(val error: String) : Error()

        /** The step failed and may be tried again. */
        object RetryError : Error()
    }
}
