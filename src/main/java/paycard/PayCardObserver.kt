/*
 * Picks one of the saved-card screen's outcome flows by mode and collects it into a
 * PayCardEventCollector. That collector is given the same mode, so it knows how to read the
 * values.
 */
package paycard

import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects one of the saved-card screen's outcomes into [PayCardEventCollector] with the same
 * mode: 0 the error messages, 1 the transaction result, 2 the OmanNet payment waiting for its OTP.
 */
class PayCardObserver(
    private val fragment: PayCardFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // Any mode other than 0 or 1, such as 2 or 5, selects paymentIdState.
        val flow = when (mode) {
            0 -> viewModel.events
            1 -> viewModel.resultState
            else -> viewModel.paymentIdState
        }
        // A new collector is built for each run.
        flow.collect(PayCardEventCollector(fragment, mode))
    }
}
