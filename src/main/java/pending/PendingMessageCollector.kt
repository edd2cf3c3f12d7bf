/*
 * A FlowCollector that writes each value into the pending screen's message and then redraws the
 * screen's binding.
 */
package pending

import app.payment.InquiryResponse
import com.obremex.obremex_sdk.ui.result.pending.PendingFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows on the pending screen what its flows give: kind 0 an inquiry error, kind 1 the
 * transaction's message from the inquiry.
 */
class PendingMessageCollector(private val fragment: PendingFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind 0 casts the value to String and any other kind casts it to InquiryResponse, so a
        // value of the other type throws ClassCastException.
        fragment.viewModel.message = if (kind == 0) value as String? else (value as InquiryResponse).message
        // message is a plain field, so the binding sees the new text only after this call.
        fragment.binding.invalidateAll()
    }
}
