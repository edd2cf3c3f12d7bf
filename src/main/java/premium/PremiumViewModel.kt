/*
 * Holds the installment card screen's state as flows and runs its two gateway calls: the tenure
 * load, driven by PremiumLoadContinuation in a coroutine, and the payment in pay. Both calls clear
 * the loading flag when they return and then publish either the data or the gateway's error text.
 * The observers and field watchers read and write these same flows, and pay needs a tenure
 * selected first.
 */
package premium

import androidx.lifecycle.viewModelScope
import app.premium.data.PayPremiumResponse
import app.premium.data.Tenure
import app.ui.base.ViewModelBase
import flow.MutableStateField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import repository.PremiumRepository

/**
 * The Premium screen: [PremiumLoadContinuation] loads the card's [tenures]; [pay] pays with the
 * card number, code and chosen tenure ([selection]), its answer goes to [payment] (the OTP screen
 * takes its card number, id and merchant) and an error message to [errorMessage]; [isLoading]
 * (also [state]) is true meanwhile.
 */
class PremiumViewModel(@JvmField val repository: PremiumRepository) : ViewModelBase() {
    @JvmField val isLoading = MutableStateFlow(false)
    /**
     * An alias, not a copy: both names refer to one flow, so writing either is seen through both.
     */
    @JvmField val state = isLoading
    /**
     * Typed Any? because the list click stores raw list elements; pay casts the value back to
     * Tenure.
     */
    @JvmField val selection = MutableStateFlow<Any?>(null)
    @JvmField val code = MutableStateFlow("")
    @JvmField val cardNumber = MutableStateFlow("")
    @JvmField val tenures = MutableStateField<List<Tenure>>(emptyList())
    @JvmField val payment = MutableStateField<PayPremiumResponse?>(null)
    @JvmField val errorMessage = MutableStateField<String?>(null)

    fun pay(paymentToken: String) {
        // The cast fails when nothing is selected or the value is not a Tenure, and it does so
        // before loading is set, so a failed pay never leaves the spinner on.
        val tenure = selection.value as Tenure
        isLoading.value = true
        viewModelScope.launch {
            val result = repository.pay(paymentToken, cardNumber.value, code.value, tenure.tenor)
            // Loading is cleared before branching, so both success and error end it.
            isLoading.value = false
            when (result) {
                is ApiSuccess -> payment.value = result.data
                is ApiError -> errorMessage.value = result.dataMessage
            }
        }
    }
}

/** Loads the Premium tenures of the payment method's key; loading ends either way. */
class PremiumLoadContinuation(
    private val viewModel: PremiumViewModel,
    private val paymentToken: String,
    @Suppress("UNUSED_PARAMETER") unused: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val result = viewModel.repository.tenures(paymentToken)
        viewModel.isLoading.value = false
        // filterIsInstance keeps only Tenure entries, so a list holding nulls or other types
        // yields just the usable rows, and an empty list stays empty.
        when (result) {
            is ApiSuccess -> viewModel.tenures.value = result.data.tenures.filterIsInstance<Tenure>()
            is ApiError -> viewModel.errorMessage.value = result.dataMessage
        }
    }
}
