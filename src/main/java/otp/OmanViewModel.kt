/*
 * Holds the OTP confirmation's state for both the OTP activity and the OTP sheet, which watch it
 * through the collectors in OtpStateCollector.kt. confirmOtp writes each answer to exactly one of
 * resultState or errorState.
 */
package otp

import androidx.lifecycle.viewModelScope
import app.ui.base.ViewModelBase
import com.obremex.obremex_sdk.ui.UiState
import flow.MutableStateField
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import payment.request.OmanNetConfirmOtpRequest
import repository.PayCardRepository
import response.PaymentResponse

/**
 * Confirms an OmanNet card payment with the OTP that the card holder received: the gateway's
 * answer goes to [resultState], its error message to [errorState]; [loadingState] is true meanwhile.
 */
class OmanViewModel(private val repository: PayCardRepository) : ViewModelBase() {
    @JvmField val uiState = MutableStateField<UiState>(UiState.Empty)
    val loadingState = MutableStateField(false)
    val resultState = MutableStateField<PaymentResponse?>(null)
    val errorState = MutableStateField<String?>(null)

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled with the view
     * model. Two calls send two requests.
     */
    fun confirmOtp(paymentToken: String, paymentId: String, otp: String) {
        viewModelScope.launch {
            // In the activity, OmanOtpResultHandler mode 0 shows this value as the loading state.
            loadingState.value = true
            val result = repository.confirmOmanNetOtp(OmanNetConfirmOtpRequest(paymentToken, paymentId, otp))
            loadingState.value = false
            // Neither field is cleared here, so an earlier error stays in errorState after a later
            // success, and the reverse.
            when (result) {
                is ApiSuccess -> resultState.value = result.data
                is ApiError -> errorState.value = result.dataMessage
            }
        }
    }
}
