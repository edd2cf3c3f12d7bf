package app.payment2

import options.OptionItem
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment

/**
 * caseIndex picks the flow to collect: 0 currency, 1 amount, 2 selected plan, any other value
 * installment plans. invoke only returns when that flow completes.
 */
class OptionsSuspendLambda(private val fragment: SouhoolaOptionsFragment, private val caseIndex: Int) {
    suspend operator fun invoke() {
        val vm = fragment.getViewModel() as SouhoolaOptionsViewModel
        when (caseIndex) {
            0 -> {
                vm.currencyFlow.collect { currency ->
                    val text = "$currency"
                    fragment.binding.currency2.text = text
                }
            }
            1 -> {
                vm.amountFlow.collect {
                    // A null amount leaves the previous text in place.
                    it?.let {
                        val amount = "$it"
                        fragment.binding.amount2.text = amount
                    }
                }
            }
            2 -> {
                vm.selectedPlan.collect { option: OptionItem ->
                    fragment.key1 = option.key
                    fragment.binding.installmentMonths.text = "${option.period}"
                    fragment.binding.installmentAmount.text = "${option.value}"
                }
            }
            else -> {
                vm.installmentPlan.collect { item ->
                    OptionItemAdapter(fragment.requireContext(), fragment).apply {
                        fragment.adapter = this
                    }.items = item.options
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
