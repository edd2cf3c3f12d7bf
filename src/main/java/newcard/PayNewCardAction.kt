/*
 * Builds a card payment request from NewCardViewModel's fields and sends it to one of two
 * repository endpoints, picked by the brand detected from the card number. The outcome is written
 * back into the view model's state fields, where the screen's collectors pick it up. loadingState
 * brackets the call.
 */
package newcard

import app.payment.CardBrand
import app.validation.CardValidator
import kotlinx.coroutines.CoroutineScope
import network.ApiError
import network.ApiSuccess
import payment.request.CardSource
import payment.request.PayCardRequest
import kotlin.coroutines.Continuation

/**
 * Pays with the card entered on the new-card screen for the payment method's key; tenure -1 sends
 * none. An OmanNet card starts an OmanNet payment ([NewCardViewModel.paymentIdState]), any other
 * card pays at once ([NewCardViewModel.resultState]); an error goes out on [NewCardViewModel.events].
 */
class PayNewCardAction(
    private val viewModel: NewCardViewModel,
    private val paymentKey: String,
    private val tenure: Int,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val number = viewModel.cardNumber.value
        val expiry = viewModel.expiryDate.value
        // The number alone decides both the source's last argument and the endpoint used.
        val omanNet = CardValidator.detectBrand(number) == CardBrand.OMAN_NET
        // CardValidator splits "MM/YY" into month and year. The last argument is 0 for the
        // payOmanNet brand and 1 for any other brand.
        val source = CardSource(
            number, viewModel.cardHolderName.value, CardValidator.expiryMonth(expiry),
            CardValidator.expiryYear(expiry), viewModel.cvv.value, if (omanNet) 0 else 1,
        )
        // For example, tenure 6 is set on the source, while -1 leaves the source without a tenure.
        if (tenure != -1) source.setTenure(tenure)
        val request = PayCardRequest(paymentKey, source)
        viewModel.loadingState.value = true
        val result = if (omanNet) viewModel.repository.payOmanNet(request) else viewModel.repository.payCard(request)
        viewModel.loadingState.value = false
        // The type of the data picks the field: a TransactionResult goes to resultState and a
        // PaymentIdResponse goes to paymentIdState. Data of any other type sets nothing.
        when (result) {
            is ApiSuccess -> when (val data = result.data) {
                is transaction.TransactionResult -> viewModel.resultState.value = data
                is response.PaymentIdResponse -> viewModel.paymentIdState.value = data
            }
            is ApiError -> viewModel.events.emit(result.dataMessage)
        }
    }
}
