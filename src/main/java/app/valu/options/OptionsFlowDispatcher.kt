/*
 * Collects one of three view model flows, chosen by mode, and hands its emissions to
 * ValuOptionsEventHandler. Handler indices 3, 4 and 5 tell the streams apart, and invoke suspends
 * for as long as the chosen flow is collected.
 */
package app.valu.options

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class OptionsFlowDispatcher(
    private val fragment: ValuOptionsFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // Each instance collects exactly one flow; any mode other than 0 or 1, negatives included,
        // collects paymentResultFlow.
        when (mode) {
            // Mode 0 sends currencyFlow to index 3, and mode 1 sends amountFlow to index 4.
            0 -> viewModel.currencyFlow.collect(ValuOptionsEventHandler(fragment, 3))
            1 -> viewModel.amountFlow.collect(ValuOptionsEventHandler(fragment, 4))
            else -> viewModel.paymentResultFlow.collect(ValuOptionsEventHandler(fragment, 5))
        }
    }
}
