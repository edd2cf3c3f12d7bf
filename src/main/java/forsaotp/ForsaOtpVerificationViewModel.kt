/*
 * verify sets state, calls the repository in the view-model scope, and stores the answer or the
 * error message. It clears state before storing either one.
 */
package forsaotp

import androidx.lifecycle.viewModelScope
import app.ui.base.ViewModelBase
import flow.MutableStateField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import repository.PaymentRepository
import transaction.TransactionResult

/**
 * The Forsa OTP screen: [verify] confirms the payment of a reference with the OTP sent to
 * [mobileNumber], the answer goes to [result] and an error message to [errorMessage]; [state] is
 * true meanwhile.
 */
class ForsaOtpVerificationViewModel(private val repository: PaymentRepository) : ViewModelBase() {
    @JvmField var mobileNumber: String? = null
    @JvmField val state = MutableStateFlow(false)
    @JvmField val result = MutableStateField<TransactionResult?>(null)
    @JvmField val errorMessage = MutableStateField<String?>(null)

    fun verify(paymentToken: String, reference: String, otp: String) {
        state.value = true
        viewModelScope.launch {
            // Each call starts its own request, so a second verify made while one is running sends
            // another request.
            val answer = repository.confirmForsaOtp(paymentToken, reference, otp)
            // state returns to false before result or errorMessage changes, so collectors see
            // loading end first.
            state.value = false
            when (answer) {
                is ApiSuccess -> result.value = answer.data
                is ApiError -> errorMessage.value = answer.dataMessage
            }
        }
    }
}
