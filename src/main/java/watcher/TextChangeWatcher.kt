/*
 * One watcher class serves several fields: the kind fixed at construction picks what
 * afterTextChanged does, and target is cast to the type that kind expects.
 */
package watcher

import android.text.Editable
import android.text.TextWatcher
import paycard.SavedCardsAdapter

/**
 * Follows a field for its screen. Kind 2, the CVV of the picked saved card: the pay button is on
 * once three digits are typed.
 */
class TextChangeWatcher(private val kind: Int, private val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Any other kind does nothing. The test counts characters of any sort, and the button
        // turns off again once the text drops below three.
        if (kind == 2) {
            (target as SavedCardsAdapter).fragment.getBinding().payButton.isEnabled = s.length >= 3
        }
    }
}
