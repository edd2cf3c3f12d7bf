/*
 * Collects the home view model's state for the life of its coroutine. Each PaymentMethod value
 * dismisses the dialog two parents up and reopens the sheet for that method; values of other types
 * are skipped.
 */
package homescreen

import androidx.fragment.app.DialogFragment
import app.payment.PaymentMethod
import app.payment.home.FlowViewModel
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.home.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A method picked on the home screen opens its screen: the payment sheet is shown again with that
 * method, whose routing chooses the screen, and this sheet is dismissed.
 */
class HomeEventCollector(
    private val fragment: HomeFragment,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.screenViewModel as FlowViewModel).state.collect {
            val method = it as? PaymentMethod ?: return@collect
            // requireActivity throws if the fragment is not attached to an activity.
            val activity = fragment.requireActivity() as ObremexSdkActivity
            (fragment.requireParentFragment().requireParentFragment() as DialogFragment).dismiss()
            activity.showPaymentMethodSheet(method)
        }
    }
}
