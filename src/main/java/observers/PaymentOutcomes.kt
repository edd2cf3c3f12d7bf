/*
 * Navigation helpers shared by the payment screens, mapping an outcome to the error, success or
 * 3-D Secure destination with its arguments in a Bundle. taken turns a nullable state flow into a
 * one-shot stream. For example, "Declined" is handed on, the value is then set to null, and
 * filterNotNull drops that null.
 */
package observers

import android.os.Bundle
import androidx.core.os.bundleOf
import app.payment.PaymentMethod
import transaction.TransactionResult
import base.BaseFragment
import com.obremex.obremex_sdk.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import payment.PaymentResult

/**
 * Where the payment screens go with an outcome: the failure screen with its text, the success
 * screen, or the 3-D Secure page of the payment.
 */
object PaymentOutcomes {
    /**
     * Every failure goes to errorFragment under "errorText", and a null text is passed on as it
     * is.
     */
    fun showError(fragment: BaseFragment<*, *>, errorText: String?) {
        fragment.getNavController().navigate(R.id.errorFragment, bundleOf("errorText" to errorText))
    }

    /** The flow's values, each cleared as it is taken, so that a screen coming back (Try again) does not take it again. */
    fun <T : Any> taken(flow: MutableStateFlow<T?>): Flow<T> = flow.filterNotNull().onEach { flow.value = null }

    /** Each error message of a screen, once, on the failure screen. */
    suspend fun showErrors(fragment: BaseFragment<*, *>, errors: MutableStateFlow<String?>) =
        taken(errors).collect { showError(fragment, it) }

    /** A wallet payment: paid, to be finished on its redirect page, or declined. */
    fun showWalletResult(fragment: BaseFragment<*, *>, paymentMethod: PaymentMethod?, result: PaymentResult) = when {
        // Success is tested first, so a successful result that also has a redirect URL still goes
        // to the success screen.
        result.isSuccessful -> fragment.getNavController().navigate(R.id.successFragment)
        // A wallet result carries no transaction id, so null is passed.
        result.requiresRedirection() -> openThreeDSecure(fragment, result.redirectUrl, paymentMethod, null)
        else -> showError(fragment, result.errorMessage)
    }

    /** An instalment payment: its 3-D Secure page, or declined. */
    fun showInstalmentResult(fragment: BaseFragment<*, *>, paymentMethod: PaymentMethod?, result: TransactionResult) =
        if (result.requiresThreeDSecure) openThreeDSecure(fragment, result.threeDSecureUrl, paymentMethod, result.transactionId)
        else showError(fragment, result.message)

    /**
     * Both the wallet path and the instalment path end here with the same argument keys.
     */
    private fun openThreeDSecure(fragment: BaseFragment<*, *>, url: String?, paymentMethod: PaymentMethod?, transactionId: Int?) {
        val args = Bundle()
        args.putString("three_d_url_key", url)
        args.putParcelable("payment_method", paymentMethod)
        // The key is put only when an id is known, so a wallet Bundle has no "transaction_id"
        // entry at all, rather than a default int.
        if (transactionId != null) args.putInt("transaction_id", transactionId)
        // A global action, so this works from any screen of the graph.
        fragment.getNavController().navigate(R.id.action_global_three_ds, args)
    }
}
