/*
 * startPayment runs synchronously. It marks progress and loading, calls loadPaymentData with a
 * request built from the method and the amount, clears progress, and sets Success for any non-null
 * data or a CompletionError with the general error text.
 */
package googlepay

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.payment.PaymentMethod
import checkout.GooglePayConfig
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import wallet.GooglePayStandIn

/**
 * Pays the session with its "google-pay" method: Google Pay is asked for the payment data of the
 * amount, and uiState tells the outcome (Success when paid, else a CompletionError).
 */
open class GooglePayViewModel : ViewModel() {

    /** True while Google Pay is asked. */
    val progressBarState = MutableStateFlow(false)

    /**
     * Must be assigned before startPayment; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentMethod: PaymentMethod

    /**
     * Starts as Empty. On each payment it moves to Loading, then to Success or CompletionError.
     */
    @JvmField
    val uiState = MutableStateFlow<UiState>(UiState.Empty)

    /** A message from Google Pay that rejects the payment; null while there is none. */
    val errorMessage = MutableStateFlow<String?>(null)

    /** An exception from Google Pay, resolved by the user or shown; null while there is none. */
    val paymentException = MutableStateFlow<Exception?>(null)

    /** Asks Google Pay for amount (minor units) of the method's currency. */
    fun startPayment(activity: Activity, amount: Int) {
        progressBarState.value = true
        uiState.value = UiState.Loading
        // Runs on the calling thread, so progress is true only for the span of this call.
        val paymentData = GooglePayStandIn.loadPaymentData(activity, GooglePayConfig.paymentDataRequest(paymentMethod, amount))
        progressBarState.value = false
        uiState.value = if (paymentData != null) UiState.Success
        else UiState.Error.CompletionError(activity.getString(R.string.general_error))
    }
}
