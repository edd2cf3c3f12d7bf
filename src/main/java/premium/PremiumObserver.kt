/*
 * Runs one collection loop per instance inside the screen's coroutine, feeding view model flows
 * into the UI. Tenure lists fill the choice list, a payment answer drives navigation to the OTP
 * step, errors become messages, and input changes refresh the pay button. The kind given at
 * construction selects the loop, so the screen starts one instance per kind. Each collect suspends
 * for as long as its flow keeps emitting.
 */
package premium

import android.R as AndroidR
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import app.premium.data.Tenure
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import observers.PaymentOutcomes

/**
 * One of the Premium screen's collectors: 0 the card's tenures (a row click chooses one), 1 the
 * payment, whose OTP screen takes its card number, id and merchant, 2 errors, else the pay button.
 */
class PremiumObserver(private val fragment: PremiumFragment, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> viewModel.tenures.collect { value ->
                val tenures = value as List<*>
                val grid = fragment.getBinding().tenuresGrid
                // Rows show only the tenor number, and row positions line up with the tenures
                // list, which the click listener relies on to map a row back to its Tenure.
                grid.adapter = ArrayAdapter(fragment.requireContext(), AndroidR.layout.simple_list_item_single_choice, tenures.map { "${(it as Tenure).tenor}" })
                grid.setOnItemClickListener { _, _, position, _ -> viewModel.selection.value = tenures[position] }
                // A new list clears the earlier choice, so a tenure picked from an older list
                // cannot be paid with; the combine in the last branch then refreshes the pay
                // button.
                viewModel.selection.value = null
            }
            // Taken once: coming back to this screen does not open the OTP screen again.
            1 -> PaymentOutcomes.taken(viewModel.payment).collect { payment ->
                fragment.getNavController().navigate(
                    R.id.action_premium_to_otp,
                    bundleOf(
                        "payment_method" to fragment.paymentMethod,
                        "cardNumber" to payment.data?.cardNumber,
                        "transactionId" to payment.id.toString(),
                        "merchantName" to payment.data?.merchantName,
                    ),
                )
            }
            // Error messages are shown through the shared helper, the same way as on the other
            // payment screens.
            2 -> PaymentOutcomes.showErrors(fragment, viewModel.errorMessage)
            else -> combine(viewModel.selection, viewModel.code, viewModel.cardNumber) { _, _, _ -> }
                .collect { PremiumFragment.updateSubmitButton(fragment) }
        }
    }
}
