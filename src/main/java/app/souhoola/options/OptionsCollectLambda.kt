package app.souhoola.options

import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands each offer for the down payment (or null while none) to the screen's [FragmentCallback]
 * until the flow completes.
 */
class OptionsCollectLambda(
    private val fragment: SouhoolaOptionsFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.getViewModel() as SouhoolaOptionsViewModel
        vm.offer.collect(FragmentCallback(fragment, 4))
    }
}
