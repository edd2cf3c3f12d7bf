/*
 * Shows a fixed layout with one working button, and leaves the rejection itself to the hosting
 * activity.
 */
package com.obremex.obremex_sdk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.obremex.obremex_sdk.R

/** The screen for a payment method this SDK does not offer: it says so, and Cancel rejects the payment. */
class UnsupportedPaymentMethodFragment : Fragment(R.layout.obremex_sdk_unsupported_payment_method) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireViewById throws if the layout lacks this id, and the cast throws if the fragment
        // runs inside any other activity.
        ViewCompat.requireViewById<Button>(view, R.id.unsupported_cancel).setOnClickListener {
            (requireActivity() as ObremexSdkActivity).rejectPayment()
        }
    }
}
