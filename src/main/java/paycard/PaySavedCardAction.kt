/*
 * Sends an already built PaySavedCardRequest through the view model's repository. The outcome goes
 * back into PayCardViewModel, whose flows PayCardObserver carries to the screen.
 */
package paycard

import kotlinx.coroutines.CoroutineScope
import network.ApiError
import network.ApiSuccess
import payment.request.PaySavedCardRequest
import kotlin.coroutines.Continuation

/**
 * Pays with a saved card: the gateway's result goes to [PayCardViewModel.resultState], its error
 * message out on [PayCardViewModel.events]; [PayCardViewModel.loadingState] is true meanwhile.
 */
class PaySavedCardAction(
    private val viewModel: PayCardViewModel,
    private val request: PaySavedCardRequest,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag brackets only the suspending call.
        viewModel.loadingState.value = true
        val result = viewModel.repository.paySavedCard(request)
        viewModel.loadingState.value = false
        // Unlike PayNewCardAction, there is no branch on the type of the data: whatever succeeds
        // goes to resultState.
        when (result) {
            is ApiSuccess -> viewModel.resultState.value = result.data
            is ApiError -> viewModel.events.emit(result.dataMessage)
        }
    }
}
