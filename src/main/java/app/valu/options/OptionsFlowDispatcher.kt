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
        val vm = fragment.viewModel
        // Each instance collects exactly one flow; any mode other than 0 or 1, negatives included,
        // collects pendingResultFlow.
        when (mode) {
            0 -> vm.currencyFlow.collect(ValuOptionsEventHandler(fragment, 3))
            1 -> vm.amountFlow.collect(ValuOptionsEventHandler(fragment, 4))
            else -> vm.pendingResultFlow.collect(ValuOptionsEventHandler(fragment, 5))
        }
    }
}
