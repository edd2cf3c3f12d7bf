/*
 * Holds the OTP step's state and performs the confirmation call. The payment details must be set
 * before verify runs, because verify sends whatever transactionId holds when the coroutine reads
 * it. The outcome goes to one of two flows that the OTP observer collects, and state marks the
 * request as in flight.
 */
package premiumotp

import androidx.lifecycle.viewModelScope
import app.premium.data.OtpVerifyPremiumResponse
import app.ui.base.ViewModelBase
import flow.MutableStateField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import repository.PremiumRepository

/**
 * The Premium OTP screen: the card number, transaction id and merchant of the payment; [verify]
 * confirms it with the OTP, the answer goes to [result] and an error message to [errorMessage];
 * [state] is true meanwhile.
 */
class PremiumOtpVerificationViewModel(private val repository: PremiumRepository) : ViewModelBase() {
    @JvmField val cardNumber = MutableStateFlow("")
    /**
     * Starts empty, so a verify made before the arguments arrive sends an empty transaction id.
     */
    @JvmField val transactionId = MutableStateFlow("")
    @JvmField val merchantName = MutableStateFlow("")
    @JvmField val state = MutableStateFlow(false)
    @JvmField val result = MutableStateField<OtpVerifyPremiumResponse?>(null)
    @JvmField val errorMessage = MutableStateField<String?>(null)

    fun verify(paymentToken: String, otp: String) {
        state.value = true
        viewModelScope.launch {
            val response = repository.confirmOtp(paymentToken, transactionId.value, otp)
            // Cleared before branching, so both answers end the in-flight state.
            state.value = false
            when (response) {
                is ApiSuccess -> result.value = response.data
                is ApiError -> errorMessage.value = response.dataMessage
            }
        }
    }
}
