package app.valu.options

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment

internal class CollectFirstFlow(private val fragment: ValuOptionsFragment) {
    suspend operator fun invoke() {
        // collect suspends while amountInput emits, so invoke returns only when the flow completes
        // or the coroutine is cancelled.
        fragment.viewModel.amountInput
            .collect(ValuOptionsEventHandler(fragment, 0))
    }
}
