/*
 * Reads the phone field when the button is clicked, not when the listener is built, so the latest
 * text is sent; for kind 6 the fragment must be the type it is cast to, and any other kind makes
 * the click do nothing.
 */
package click

import android.view.View
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaFragment

/** A screen's send button; kind 6 asks for the Forsa tenures of the normalized mobile number. */
class SubmitClickListener(private val kind: Int, private val fragment: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 6) {
            val forsa = fragment as ForsaFragment
            forsa.viewModel.loadTenures(ForsaFragment.normalizePhoneNumber(forsa.binding.phoneEditText.text.toString()))
        }
    }
}
