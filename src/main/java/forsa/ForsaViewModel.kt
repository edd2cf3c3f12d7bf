/*
 * Each action sets loading, calls the repository in the view-model scope, clears loading, and
 * stores either the answer in result or the message in errorMessage. Both outcome holders keep
 * their last value for collectors that start later.
 */
package forsa

import androidx.lifecycle.viewModelScope
import app.payment.PaymentMethod
import app.ui.base.ViewModelBase
import flow.MutableStateField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import repository.PaymentRepository
import tenure.Tenure
import transaction.TransactionResult

/**
 * The Forsa screen: [loadTenures] gives the customer's [tenures] for a mobile number; [pay] pays
 * the order ([amount]) in the [selectedTenure] (a [TenureRow], or none for the gateway to answer),
 * its answer goes to [result] (paid means an OTP was sent) and an error message to [errorMessage];
 * [loading] is true meanwhile.
 */
class ForsaViewModel(@JvmField val repository: PaymentRepository) : ViewModelBase() {
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val amount = MutableStateFlow(0.0)
    @JvmField val selectedTenure = MutableStateFlow<Any?>(null)
    @JvmField val tenures = MutableStateField<List<Tenure?>?>(null)
    @JvmField val result = MutableStateField<TransactionResult?>(null)
    @JvmField val errorMessage = MutableStateField<String?>(null)
    @JvmField var paymentMethod: PaymentMethod? = null

    fun initialize(paymentMethod: PaymentMethod) {
        this.paymentMethod = paymentMethod
        // The amount is read only here, so initialize must run before the amount is shown.
        amount.value = getAmount()
    }

    fun loadTenures(mobileNumber: String) {
        loading.value = true
        viewModelScope.launch {
            // paymentMethod must be set by initialize before this runs; otherwise the !! throws
            // inside the coroutine.
            val answer = repository.forsaTenures(paymentMethod!!.key, mobileNumber)
            // Cleared before the answer is stored, for success and error alike.
            loading.value = false
            when (answer) {
                is ApiSuccess -> tenures.value = answer.data
                is ApiError -> errorMessage.value = answer.dataMessage
            }
        }
    }

    fun pay(mobileNumber: String) {
        // The tenure is read before launching, so a change made while the call runs does not alter
        // this payment. Null sends no tenure id.
        val tenure = selectedTenure.value as TenureRow?
        loading.value = true
        viewModelScope.launch {
            val answer = repository.payForsa(paymentMethod!!.key, mobileNumber, tenure?.id)
            loading.value = false
            when (answer) {
                is ApiSuccess -> result.value = answer.data
                is ApiError -> errorMessage.value = answer.dataMessage
            }
        }
    }
}
