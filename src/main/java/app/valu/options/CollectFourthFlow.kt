package app.valu.options

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment

internal class CollectFourthFlow(private val fragment: ValuOptionsFragment) {
    suspend operator fun invoke() {
        // Index 6 follows 0 to 2 here and 3 to 5 in OptionsFlowDispatcher, so each collector has
        // its own index.
        fragment.viewModel.selectedMethod
            .collect(ValuOptionsEventHandler(fragment, 6))
    }
}
