/*
 * A coroutine body that the fragment launches once per kind. Kind 0 hands each answer taken from
 * the result flow, together with the fragment's payment method, to the wallet result handler.
 * Other kinds give the error flow to the shared error handler.
 */
package wallet

import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import observers.PaymentOutcomes

/**
 * The wallet screen's collectors: 0 the payment's answer (paid, or the wallet's page to finish
 * on, else the failure screen), 1 an error message to the failure screen.
 */
class WalletFlow(
    private val fragment: WalletFragment,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // Every kind other than 0 takes the error branch, not only 1.
        when (kind) {
            0 -> PaymentOutcomes.taken(viewModel.result).collect {
                PaymentOutcomes.showWalletResult(fragment, fragment.paymentMethod, it)
            }
            else -> PaymentOutcomes.showErrors(fragment, viewModel.errorMessage)
        }
    }
}
