package app.valu.options

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CollectThirdFlow(
    private val fragment: ValuOptionsFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until giftCardInput completes or the coroutine is cancelled; handler index 2 sets
        // this collector apart.
        fragment.viewModel.giftCardInput
            .collect(ValuOptionsEventHandler(fragment, 2))
    }
}
