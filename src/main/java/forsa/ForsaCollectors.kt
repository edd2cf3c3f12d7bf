/*
 * Connects the installment screen to its view model. One collector routes the payment answer,
 * another routes error messages, and a third hands each tenure list to the fragment. The text
 * watchers and the checkbox listener ask the fragment to weigh the pay button again after every
 * input change.
 */
package forsa

import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import observers.PaymentOutcomes

/**
 * The Forsa screen's collectors: 0 the payment's answer (paid goes to the OTP screen with its
 * reference and the mobile number, pending to the pending screen, else the failure screen), 1 an
 * error message to the failure screen.
 */
class ForsaStateCollector(
    private val fragment: ForsaFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // Kind 0 routes answers; every other kind, not only 1, shows error messages.
        when (kind) {
            0 -> PaymentOutcomes.taken(viewModel.result).collect {
                when {
                    // The number sent on is the phone field's text at the moment the answer
                    // arrives, passed through normalizePhoneNumber.
                    it.success -> fragment.navController.navigate(
                        R.id.action_paymentForsaFragment_to_forsaOtpVerificationFragment,
                        bundleOf(
                            "payment_method" to fragment.paymentMethod,
                            "transactionReference" to it.transactionReference,
                            "mobileNumber" to ForsaFragment.normalizePhoneNumber(fragment.binding.phoneEditText.text.toString()),
                        ),
                    )
                    // success is tested first, so an answer marked both paid and pending opens the
                    // OTP screen.
                    it.pending -> fragment.navController.navigate(R.id.global_action_action_pending_fragment)
                    else -> PaymentOutcomes.showError(fragment, it.message)
                }
            }
            else -> PaymentOutcomes.showErrors(fragment, viewModel.errorMessage)
        }
    }
}

/** Hands each new tenure list of the view model to [ForsaFragment.updateTenures]. */
class TenureLoader(
    private val fragment: ForsaFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every value of the holder is handed on, including its first null, because a state holder
        // gives its current value to each new collector.
        fragment.viewModel.tenures.collect { ForsaFragment.updateTenures(fragment, it as List<*>?) }
    }
}

/** The mobile number fields (kind 0 and 1): each change weighs the pay button again. */
class ForsaTextWatcher(private val fragment: ForsaFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Runs after every edit, typed or pasted, so the button always follows the current text of the
     * fields.
     */
    override fun afterTextChanged(s: Editable?) = fragment.updateSubmitButton()
}

/** The agree box: each change weighs the pay button again. */
class ForsaCheckedListener(private val kind: Int, private val fragment: ForsaFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = fragment.updateSubmitButton()
}
