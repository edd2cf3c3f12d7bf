/*
 * Emits only the string resource id of the invalid-number message on messageFlow, so the collector
 * looks up its text; the emit may suspend until the flow takes it.
 */
package app.payment.tabby

import com.obremex.obremex_sdk.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tabby.TabbyViewModel

/** Tells the Tabby screen that the mobile number is too short to submit. */
class ValidateMobile(private val viewModel: TabbyViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageFlow.emit(R.string.obremex_sdk_invalid_mobile_number)
    }
}
