/*
 * Routes one of the instalment screen's shared flows into the UI, one per instance chosen by kind.
 * Errors and results go through PaymentOutcomes, and check messages arrive as resource ids that
 * are turned into text. A kind of 3 or more starts no collection and returns at once.
 */
package tabby

import com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import observers.FragmentObservers
import transaction.TransactionResult
import observers.PaymentOutcomes

/**
 * One of the Tabby screen's collectors: 0 errors, 1 the messages of the local checks, 2 payment
 * results; the fourth has nothing to watch, the pay button checking the form itself.
 */
class TabbyObserver(private val fragment: TabbyFragment, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> viewModel.errorFlow.collect { PaymentOutcomes.showError(fragment, it as String?) }
            // Message values are string resource ids that getString resolves; a value that is not
            // an Int fails the cast.
            1 -> viewModel.messageFlow.collect { FragmentObservers.showMessage(fragment, fragment.getString(it as Int)) }
            2 -> viewModel.resultFlow.collect { PaymentOutcomes.showInstalmentResult(fragment, fragment.paymentMethod, it as TransactionResult) }
            else -> Unit
        }
    }
}
