/*
 * Holds the summary step's state: plain mutable fields for what the options screen passed, and
 * flows for loading, result and error that the payment job writes and the screen collects.
 */
package summary

import app.ui.base.ViewModelBase
import flow.MutableStateField
import kotlinx.coroutines.flow.MutableStateFlow
import options.OptionItem
import repository.PaymentRepository
import transaction.TransactionResult

/**
 * The Souhoola summary screen: the chosen plan and amounts from the options screen;
 * [PaymentTokenJob][app.souhoola.PaymentTokenJob] pays, the gateway's answer goes to [result]
 * (paid means an OTP was sent), its error message to [errorMessage]; [loading] (also [events]) is
 * true meanwhile.
 */
class SouhoolaTransactionSummaryViewModel(@JvmField val repository: PaymentRepository) : ViewModelBase() {
    @JvmField var installmentPlan: OptionItem? = null
    @JvmField var downPayment: String? = null
    @JvmField var financedAmount: String? = null
    @JvmField var discountAmount = 0.0
    @JvmField val loading = MutableStateFlow(false)
    /**
     * An alias of loading, so both names observe the same flow.
     */
    @JvmField val events = loading
    @JvmField val result = MutableStateField<TransactionResult?>(null)
    @JvmField val errorMessage = MutableStateField<String?>(null)
}
