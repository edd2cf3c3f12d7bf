/*
 * Holds the new-card form's fields and the payment outcome as observable state. PayNewCardAction
 * and SaveCardAction read the card fields from it, and PayNewCardAction writes the outcome fields
 * back into it.
 */
package newcard

import app.ui.base.ViewModelBase
import app.validation.CardValidator
import com.obremex.obremex_sdk.ui.UiState
import flow.MutableSharedFlow
import flow.MutableStateField
import repository.PayCardRepository
import response.PaymentIdResponse
import transaction.TransactionResult

/**
 * The new-card screen's entry (the card number as digits only, the holder, "MM/YY" expiry and
 * CVV) and the outcome of its payment: a transaction result, an OmanNet payment waiting for its
 * OTP, or an error message on [events].
 */
class NewCardViewModel(val repository: PayCardRepository) : ViewModelBase() {
    val cardValidator = CardValidator()
    val cardNumber = MutableStateField("")
    val cardHolderName = MutableStateField("")
    val expiryDate = MutableStateField("")
    val cvv = MutableStateField("")
    val uiState = MutableStateField<UiState>(UiState.Empty)
    /**
     * PayNewCardAction sets this to true only while its repository call runs. SaveCardAction never
     * sets it.
     */
    val loadingState = MutableStateField(false)
    /**
     * This is set for cards that are not detected as the payOmanNet brand.
     */
    val resultState = MutableStateField<TransactionResult?>(null)
    /**
     * This is set when the payment must still be confirmed by OTP.
     */
    val paymentIdState = MutableStateField<PaymentIdResponse?>(null)
    /**
     * PayNewCardAction and SaveCardAction both emit their errors here.
     */
    val events = MutableSharedFlow<String>()
}
