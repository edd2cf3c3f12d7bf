/*
 * Keeps one nullable transaction result, null until set, in a view model that outlives
 * configuration changes.
 */
package app.threedsecure

import androidx.lifecycle.ViewModel
import flow.MutableStateField
import transaction.TransactionResult

/**
 * The result that ends the 3-D Secure activity once it is set.
 */
class ThreeDSecureResultViewModel : ViewModel() {
    val transactionResult = MutableStateField<TransactionResult?>(null)
}
