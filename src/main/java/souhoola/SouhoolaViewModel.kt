/*
 * Runs the entry screen's single offer request and publishes its outcome through flows the
 * observer collects. Success fills tenors and failure sets the error text. state is raised before
 * the call and lowered once it returns, whichever way it ends.
 */
package souhoola

import androidx.lifecycle.viewModelScope
import app.souhoola.model.SouhoolaTenors
import app.ui.base.ViewModelBase
import flow.MutableStateField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import observers.FragmentObservers
import repository.PaymentRepository
import souhoola.request.SouhoolaOptionsRequest

/**
 * The Souhoola entry screen: asks the gateway for the customer's offer ([tenors], which the
 * options screen takes as "tenorsKey"); its error message goes to [errorMessage], and [state] is
 * true meanwhile.
 */
class SouhoolaViewModel(private val repository: PaymentRepository) : ViewModelBase() {
    @JvmField val state = MutableStateFlow(false)
    @JvmField val tenors = MutableStateField<SouhoolaTenors?>(null)
    @JvmField val errorMessage = MutableStateField<String?>(null)

    /** Asks for the offer of the customer with this mobile number, with no down payment. */
    fun requestOffer(mobileNumber: String, paymentToken: String) {
        state.value = true
        viewModelScope.launch {
            // A down payment of 0 together with a mobile number makes this the first-offer form of
            // the request; the number is formatted before it is sent.
            val result = repository.load(SouhoolaOptionsRequest(paymentToken, 0, FragmentObservers.formatMobileNumber(mobileNumber)))
            state.value = false
            when (result) {
                is ApiSuccess -> tenors.value = result.data
                is ApiError -> errorMessage.value = result.dataMessage
            }
        }
    }
}
