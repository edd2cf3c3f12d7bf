package app.payment2

import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment

/**
 * Shows each emitted error in the fragment's error view until the flow completes.
 */
class OptionsCollectLambda(private val fragment: SouhoolaOptionsFragment) {
    suspend operator fun invoke() {
        val vm = fragment.getViewModel() as SouhoolaOptionsViewModel
        vm.error.collect { error ->
            fragment.binding.error.pushView(error)
        }
    }
}
