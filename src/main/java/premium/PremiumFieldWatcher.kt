/*
 * Mirrors each edit of one of the screen's two text inputs into the shared view model once the
 * text has changed, so the observers read what was last typed; kind picks the target field.
 */
package premium

import android.text.Editable
import android.text.TextWatcher
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumFragment

/** Copies a Premium field into the view model: 0 the card number (digits only), else the code. */
class PremiumFieldWatcher(private val fragment: PremiumFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        val viewModel = fragment.getViewModel()
        // Any kind other than 0 writes the code, so a watcher built with an unexpected kind still
        // updates the code field.
        if (kind == 0) viewModel.cardNumber.value = PremiumFragment.nonDigitPattern.replace(s, "")
        else viewModel.code.value = s.toString()
    }
}
