/*
 * State of the pending screen. Its events and resultFlow feed PendingMessageCollector through the
 * PendingCollectors extensions.
 */
package pending

import app.payment.InquiryResponse
import app.payment.PaymentMethod
import app.ui.base.AmountViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import repository.PaymentRepository

/**
 * The pending screen's state: the message shown, the payment it is about, and the loading and
 * notification flows the screen collects.
 */
class PendingViewModel(val repository: PaymentRepository) : AmountViewModel() {
    /**
     * PendingMessageCollector sets this field. It is not observable by itself.
     */
    @JvmField var message: String? = null
    var isInternetIssue: Boolean? = null
    var paymentMethod: PaymentMethod? = null
    var pendingTxnId: Int? = null
    val loading = MutableStateFlow(false)
    val finishNotify = MutableSharedFlow<Unit>()
    val pendingNotify = MutableSharedFlow<Unit>()
    /**
     * With no replay, an event emitted while nothing collects is lost. The one extra slot lets
     * tryEmit succeed while a collector is busy.
     */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val resultFlow = MutableSharedFlow<InquiryResponse>(extraBufferCapacity = 1)

    /** An error of the transaction inquiry goes out on the events. */
    fun handleError(message: String) {
        // tryEmit never suspends, so this can be called from code that is not suspending. The
        // message is dropped when the buffer is full.
        events.tryEmit(message)
    }
}
