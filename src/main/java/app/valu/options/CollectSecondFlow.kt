package app.valu.options

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CollectSecondFlow(
    private val fragment: ValuOptionsFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until cashBackInput completes or the coroutine is cancelled; handler index 1 sets
        // this collector apart.
        fragment.viewModel.cashBackInput
            .collect(ValuOptionsEventHandler(fragment, 1))
    }
}
