/*
 * Connects the entry screen's view model to the UI, with one collection per instance chosen by
 * kind. Errors become messages, and an offer arriving from the gateway navigates to the options
 * screen carrying the offer in its arguments. Other kinds start nothing and return at once.
 */
package souhoola

import androidx.core.os.bundleOf
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import observers.PaymentOutcomes

/**
 * One of the Souhoola entry screen's collectors: 0 errors, 1 the customer's offer, which opens
 * the options screen with it ("tenorsKey"); the screen runs no other checks.
 */
class SouhoolaObserver(private val fragment: SouhoolaFragment, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> PaymentOutcomes.showErrors(fragment, viewModel.errorMessage)
            // Taken once: coming back to this screen does not open the options again.
            1 -> PaymentOutcomes.taken(viewModel.tenors).collect { tenors ->
                fragment.getNavController().navigate(
                    R.id.action_souhoola_to_options,
                    bundleOf("payment_method" to fragment.paymentMethod, "tenorsKey" to tenors),
                )
            }
            else -> Unit
        }
    }
}
