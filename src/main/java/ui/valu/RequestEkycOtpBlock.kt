/*
 * A coroutine body that a caller launches. It runs one repository call, chosen by whether an
 * inquiry was given, and then writes the outcome into the view model's state, so the screen
 * observes the view model and not this block.
 */
package ui.valu

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError
import network.ApiSuccess
import valu.request.ValuTenureInquiryRequest

/**
 * The valU screen's gateway call. With a tenure inquiry it asks for the customer's tenures
 * ([PayValuViewModel.tenorsTrigger]); without one it starts the eKYC of
 * [PayValuViewModel.valuEkycRequest] ([PayValuViewModel.ekycStatus] gets its status). An error
 * goes to [PayValuViewModel.errorMessage]; loading ends either way.
 */
class RequestEkycOtpBlock(
    private val viewModel: PayValuViewModel,
    private val inquiry: ValuTenureInquiryRequest?,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes a null inquiry, so a block built this way always takes the eKYC path.
     */
    constructor(viewModel: PayValuViewModel, unused: Continuation<*>?) : this(viewModel, null, unused)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the inquiry's presence picks the call, and the same test later picks which field
        // receives the data.
        val result = if (inquiry != null) viewModel.repository.tenureInquiry(inquiry)
        else viewModel.repository.requestEkyc(viewModel.valuEkycRequest)
        // Cleared before the outcome is published, on success and error alike, so observers of the
        // answer already see loading off.
        viewModel.loading.value = false
        when (result) {
            is ApiSuccess -> if (inquiry != null) viewModel.tenorsTrigger.value = result.data
            else viewModel.ekycStatus.value = result.data
            is ApiError -> viewModel.errorMessage.value = result.dataMessage
        }
    }
}
