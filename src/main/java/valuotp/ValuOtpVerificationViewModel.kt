/*
 * The screen writes the typed code into otp and calls confirmOtp. The request runs in the view
 * model's scope, and its outcome lands in result or errorMessage, which the screen's collectors
 * observe.
 */
package valuotp

import androidx.lifecycle.viewModelScope
import app.ui.base.ViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import repository.ValuRepository
import transaction.TransactionResult
import valu.request.ValuConfirmOtpRequest

/**
 * The valU OTP screen: confirms the OTP sent to [phoneNumber] for a valU payment; the answer goes
 * to [result], a gateway error to [errorMessage].
 */
class ValuOtpVerificationViewModel(private val repository: ValuRepository) : ViewModelBase() {
    @JvmField var phoneNumber: String? = null
    @JvmField val otp = MutableStateFlow("")
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val result = MutableStateFlow<TransactionResult?>(null)
    @JvmField val errorMessage = MutableStateFlow<String?>(null)

    fun confirmOtp(paymentToken: String, reference: String) {
        // Set before launching, so loading shows from the moment of the call.
        loading.value = true
        viewModelScope.launch {
            // otp is read here, when the request is built, so the confirmed code is the text held
            // at that moment.
            val answer = repository.confirmOtp(ValuConfirmOtpRequest(paymentToken, reference, otp.value))
            // Cleared on both outcomes, before either is published.
            loading.value = false
            when (answer) {
                is ApiSuccess -> result.value = answer.data
                is ApiError -> errorMessage.value = answer.dataMessage
            }
        }
    }
}
