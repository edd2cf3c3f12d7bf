package app.valu.options

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment

internal class CollectThirdFlow(private val fragment: ValuOptionsFragment) {
    suspend operator fun invoke() {
        // Suspends until phoneInput completes or the coroutine is cancelled; handler index 2 sets
        // this collector apart.
        fragment.viewModel.phoneInput
            .collect(ValuOptionsEventHandler(fragment, 2))
    }
}
