/*
 * The view model only holds state. InstallmentLoader runs as a coroutine with that view model and
 * the payment method's key. It calls the repository once and writes either options or
 * errorMessage. loading is cleared before either write, so an observer sees it false by the time
 * the data or the error arrives.
 */
package installment

import app.tenure.InstallmentOption
import app.ui.base.ViewModelBase
import flow.MutableStateField
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import network.ApiError
import network.ApiSuccess
import repository.PremiumRepository

/**
 * The bank installment screen: [InstallmentLoader] loads the [options]; the chosen one
 * ([selectedOption]) goes on to the card payment as "tenureKey". [loading] is true meanwhile.
 */
class BankInstallmentViewModel(@JvmField val repository: PremiumRepository) : ViewModelBase() {
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val selectedOption = MutableStateFlow<Any?>(null)
    /**
     * Empty until a successful load replaces it.
     */
    @JvmField val options = MutableStateField<List<InstallmentOption>>(emptyList())
    /**
     * Null while there is no error to show.
     */
    @JvmField val errorMessage = MutableStateField<String?>(null)
}

/** Loads the bank installment tenures of the payment method's key; loading ends either way. */
class InstallmentLoader(
    private val viewModel: BankInstallmentViewModel,
    private val paymentToken: String,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.bankInstallments(paymentToken)
        viewModel.loading.value = false
        when (result) {
            is ApiSuccess -> viewModel.options.value = result.data
            is ApiError -> viewModel.errorMessage.value = result.dataMessage
        }
    }
}
