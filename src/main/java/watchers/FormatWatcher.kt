/*
 * Acts only after an edit completes, and only for kind 6; every other kind leaves the text as
 * typed.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Keeps a field's text in the form its kind asks for. Kind 6, the card holder's name: upper-case.
 */
class FormatWatcher(private val kind: Int, private val field: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (kind != 6) return
        val upper = s.toString().uppercase()
        // Comparing first skips text that is already upper-case, so no needless replace fires the
        // watchers again.
        if (upper != s.toString()) {
            // Detached during the replace so this edit does not call back into this method;
            // reattached straight after.
            field.removeTextChangedListener(this)
            s.replace(0, s.length, upper)
            field.addTextChangedListener(this)
        }
    }
}
