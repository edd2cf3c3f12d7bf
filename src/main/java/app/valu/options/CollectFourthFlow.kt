/*
 * Hands each inquiredTenures emission to ValuOptionsEventHandler index 6, suspending until that
 * flow completes or the coroutine is cancelled.
 */
package app.valu.options

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CollectFourthFlow(
    private val fragment: ValuOptionsFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // SubmitPaymentTask sets this after a successful tenure inquiry.
        fragment.viewModel.inquiredTenures
            .collect(ValuOptionsEventHandler(fragment, 6))
    }
}
