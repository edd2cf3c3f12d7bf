/*
 * Four suspend lambdas, each collecting one flow of the activity's Google Pay view model. Each job
 * runs until its flow completes or its scope is cancelled, and every value goes to the callback of
 * the kind the job names. The activity's googlePayViewModel must be usable when a job starts,
 * because collection begins on it at once.
 */
package app.payment.ui

import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.UiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * The four jobs the SDK activity runs while Google Pay pays the session alone: each collects one
 * flow of its GooglePayViewModel into the ObremexCallback kind that handles it.
 */

/** Google Pay's progress drives the activity's loading state (kind 3). */
class GooglePayProgressJob(private val activity: ObremexSdkActivity, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each progress value goes straight to the kind-3 callback, in emission order.
        activity.googlePayViewModel.progressBarState.collect(ObremexCallback(activity, 3))
    }
}

/**
 * A paid Google Pay payment opens the sheet on the success screen, as the host's
 * displaySingleScreen "Success" does; a failed one opens the failure sheet with its message (kind 2).
 */
class GooglePayOutcomeJob(private val activity: ObremexSdkActivity, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.googlePayViewModel.uiState.collect {
            if (it is UiState.Success) {
                // The extra is set before showPaymentMethodSheet, so it is already on the intent
                // when the sheet opens.
                activity.intent.putExtra("displaySingleScreen", "Success")
                activity.showPaymentMethodSheet(null)
            }
            // Both checks run on every state, but a state is never both types; any other state is
            // ignored, and a new callback is made for each error.
            if (it is UiState.Error.CompletionError) ObremexCallback(activity, 2).emit(it.error)
        }
    }
}

/** A message from Google Pay is shown and rejects the payment (kind 0). */
class GooglePayMessageJob(private val activity: ObremexSdkActivity, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Messages reach the kind-0 callback in the order the flow emits them.
        activity.googlePayViewModel.errorMessage.collect(ObremexCallback(activity, 0))
    }
}

/** An exception from Google Pay is resolved by the user or shown on the failure sheet (kind 1). */
class GooglePayExceptionJob(private val activity: ObremexSdkActivity, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions are handed as they are to the kind-1 callback, which decides between
        // resolution and the failure sheet.
        activity.googlePayViewModel.paymentException.collect(ObremexCallback(activity, 1))
    }
}
