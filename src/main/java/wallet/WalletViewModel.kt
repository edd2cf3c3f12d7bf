/*
 * The screen sets the payment method and then calls pay. One repository call runs in the view
 * model's scope, and its outcome goes to result or errorMessage for the screen's collectors.
 */
package wallet

import androidx.lifecycle.viewModelScope
import app.payment.PaymentMethod
import app.ui.base.ViewModelBase
import flow.MutableStateField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import payment.PaymentResult
import repository.PaymentRepository

/**
 * The mobile wallet screen: [pay] pays with the wallet of a mobile number for the method in
 * [paymentMethodState]; the answer (paid, or its wallet page to finish on) goes to [result] and an
 * error message to [errorMessage]; [loading] is true meanwhile.
 */
class WalletViewModel(private val repository: PaymentRepository) : ViewModelBase() {
    /**
     * Held as Any?, so pay casts it back to PaymentMethod.
     */
    @JvmField val paymentMethodState = MutableStateFlow<Any?>(null)
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val result = MutableStateField<PaymentResult?>(null)
    @JvmField val errorMessage = MutableStateField<String?>(null)

    fun pay(mobileNumber: String) {
        // The method must be set, and be a PaymentMethod, before pay is called; a null or any
        // other value makes this cast throw before loading is set or any call starts.
        val key = (paymentMethodState.value as PaymentMethod).key
        loading.value = true
        viewModelScope.launch {
            val answer = repository.payWallet(key, mobileNumber)
            // Cleared whichever way the call ends, before the outcome is published.
            loading.value = false
            when (answer) {
                is ApiSuccess -> result.value = answer.data
                is ApiError -> errorMessage.value = answer.dataMessage
            }
        }
    }
}
