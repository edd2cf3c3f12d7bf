package app.valu.options

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment

internal class CollectSecondFlow(private val fragment: ValuOptionsFragment) {
    suspend operator fun invoke() {
        // Suspends until otpInput completes or the coroutine is cancelled; handler index 1 sets
        // this collector apart.
        fragment.viewModel.otpInput
            .collect(ValuOptionsEventHandler(fragment, 1))
    }
}
