/*
 * Builds a SaveCardRequest from the card fields in NewCardViewModel and sends it through the
 * repository. Unlike PayNewCardAction, it sends no CVV and leaves loadingState untouched.
 */
package newcard

import app.validation.CardValidator
import kotlinx.coroutines.CoroutineScope
import network.ApiError
import payment.request.SaveCardRequest
import kotlin.coroutines.Continuation

/**
 * Saves the card entered on the new-card screen with the gateway, for the payment method's key;
 * a failure goes out on [NewCardViewModel.events].
 */
class SaveCardAction(
    private val viewModel: NewCardViewModel,
    private val paymentKey: String,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val expiry = viewModel.expiryDate.value
        // CardValidator splits the expiry into month and year, as it does for a payment.
        val request = SaveCardRequest(
            viewModel.cardNumber.value, viewModel.cardHolderName.value,
            CardValidator.expiryMonth(expiry), CardValidator.expiryYear(expiry),
        )
        val result = viewModel.repository.saveCard(paymentKey, request)
        // Only a failure is handled here. A successful save changes no view model state.
        if (result is ApiError) viewModel.events.emit(result.dataMessage)
    }
}
