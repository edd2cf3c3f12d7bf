package app.valu.options

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CollectFirstFlow(
    private val fragment: ValuOptionsFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while downPaymentInput emits, so invoke returns only when the flow completes
        // or the coroutine is cancelled.
        fragment.viewModel.downPaymentInput
            .collect(ValuOptionsEventHandler(fragment, 0))
    }
}
