/*
 * Feeds one of the screen's flows into a TamaraEventHandler built with the same kind, so the
 * handler knows which flow's values it receives. Each invocation makes a fresh handler.
 */
package tamara

import app.payment.tamara.TamaraEventHandler
import com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the Tamara screen's collectors: 0 errors, 2 payment results, else the e-mail
 * and its error; TamaraEventHandler handles each.
 */
class TamaraObserver(private val fragment: TamaraFragment, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        val handler = TamaraEventHandler(fragment, kind)
        when (kind) {
            0 -> viewModel.errorFlow.collect(handler)
            // The Tamara screen runs no local checks that send messages.
            1 -> Unit
            2 -> viewModel.resultFlow.collect(handler)
            else -> viewModel.combinedState.collect(handler)
        }
    }
}
