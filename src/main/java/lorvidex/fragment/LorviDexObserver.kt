/*
 * Each instance collects, by kind, one of the fragment's view model flows into a
 * LorviDexUiCollector made for the same kind. For payment results, the fragment's redirectArgs are
 * set in onEach before the collector runs, so they are in place when the collector receives that
 * result.
 */
package lorvidex.fragment

import androidx.core.os.bundleOf
import com.obremex.obremex_sdk.ui.payment_methods.pk.lorvidex.LorviDexFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach

/**
 * One of the LorviDex screen's collectors: 0 errors, 1 messages, 2 payment results (a redirect
 * opens the result's page), else the typed OTP and mobile number; LorviDexUiCollector handles each.
 */
class LorviDexObserver(private val fragment: LorviDexFragment, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // A fresh collector for each launch, so no state carries over between kinds.
        val collector = LorviDexUiCollector(fragment, kind)
        when (kind) {
            0 -> viewModel.errorFlow.collect(collector)
            1 -> viewModel.messageFlow.collect(collector)
            2 -> viewModel.resultFlow.onEach {
                fragment.redirectArgs = bundleOf("three_d_url_key" to it.redirectUrl, "payment_method" to fragment.paymentMethod)
            }.collect(collector)
            else -> viewModel.combinedInput.collect(collector)
        }
    }
}
