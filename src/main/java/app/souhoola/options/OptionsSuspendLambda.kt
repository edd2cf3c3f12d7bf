package app.souhoola.options

import options.OptionItem
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * caseIndex picks the flow to collect, each into the screen's [FragmentCallback] of that kind:
 * 0 messages, 1 message ids, 2 selected plan, any other value installment plans. invoke only
 * returns when that flow completes.
 */
class OptionsSuspendLambda(
    private val fragment: SouhoolaOptionsFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.getViewModel() as SouhoolaOptionsViewModel
        when (caseIndex) {
            0 -> vm.currencyFlow.collect(FragmentCallback(fragment, 0))
            1 -> vm.amountFlow.collect(FragmentCallback(fragment, 1))
            2 -> vm.selectedPlan.collect(FragmentCallback(fragment, 2))
            else -> {
                vm.installmentPlan.collect { item ->
                    // The confirmed plan goes on to the summary. The plans of the amount typed in
                    // (a SouhoolaTenors) are not shown: the offer for the down payment fills the
                    // list (OptionsCollectLambda).
                    if (item is OptionItem) FragmentCallback(fragment, 3).emit(item)
                }
            }
        }
    }
}
