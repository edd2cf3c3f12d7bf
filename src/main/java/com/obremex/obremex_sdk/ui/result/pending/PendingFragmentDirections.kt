/*
 * Supplies the single navigation action out of the pending screen, with the payment method as its
 * argument.
 */
package com.obremex.obremex_sdk.ui.result.pending

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.payment.PaymentMethod
import com.obremex.obremex_sdk.R

/** The pending screen's way out: back to the list of payment methods. */
class PendingFragmentDirections private constructor() {
    companion object {
        fun actionPaymentMethodPendingToHome(paymentMethod: PaymentMethod?): NavDirections = object : NavDirections {
            override val actionId = R.id.action_payment_method_pending_to_home
            // bundleOf accepts null here; a non-null method must be a type a Bundle can hold, or
            // bundleOf throws IllegalArgumentException.
            override val arguments = bundleOf("payment_method" to paymentMethod)
        }
    }
}
