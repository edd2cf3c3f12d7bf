/*
 * One instance per kind runs as a coroutine and collects one flow of the fragment's view model
 * until the flow ends or the coroutine is cancelled. Every value goes to PaymentOutcomes together
 * with the fragment.
 */
package jazzcashinquiry

import com.obremex.obremex_sdk.ui.payment_methods.pk.lorvidex.inquiry.LorviDexInquiryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import observers.PaymentOutcomes
import payment.PaymentResult

/**
 * One of the LorviDex inquiry screen's collectors: 0 errors, 1 the inquiry's results; the third
 * has nothing to watch, the screen running no local checks.
 */
class LorviDexInquiryObserver(private val fragment: LorviDexInquiryFragment, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // Any kind other than 0 or 1 returns at once, which ends that collector.
        when (kind) {
            // Values are cast to String?, so a null error reaches showError as null.
            0 -> viewModel.errorFlow.collect { PaymentOutcomes.showError(fragment, it as String?) }
            1 -> viewModel.resultFlow.collect { PaymentOutcomes.showWalletResult(fragment, null, it as PaymentResult) }
            else -> Unit
        }
    }
}
