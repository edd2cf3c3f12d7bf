/*
 * Collects the view model's installment options into list rows while a sibling coroutine shows its
 * errors; each emission replaces both the adapter and the click listener.
 */
package collector

import android.R as AndroidR
import android.widget.ArrayAdapter
import app.tenure.InstallmentOption
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import observers.PaymentOutcomes

/**
 * The bank installment screen's collector (kind 1): the tenures fill the grid, where a click
 * chooses one; an error ends on the failure screen.
 */
class InstallmentCollector(
    private val fragment: BankInstallmentFragment,
    unused: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // The collect below suspends until the flow ends, so the error watcher is launched first,
        // to run alongside it in the same scope.
        scope.launch { PaymentOutcomes.showErrors(fragment, viewModel.errorMessage) }
        viewModel.options.collect { value ->
            val options = value as List<*>
            val grid = fragment.getBinding().tenureGrid
            val rows = options.map { (it as InstallmentOption).let { o -> fragment.getString(R.string.bank_installment_row, o.tenure, o.monthlyAmount) } }
            grid.adapter = ArrayAdapter(fragment.requireContext(), AndroidR.layout.simple_list_item_single_choice, rows)
            // Positions line up because rows is mapped from options in order: with two options,
            // tapping row 1 stores options[1].
            grid.setOnItemClickListener { _, _, position, _ -> viewModel.selectedOption.value = options[position] }
        }
    }
}
