/*
 * Checks the whole text after each change and replaces it with its digits when anything else is
 * present.
 */
package inputs

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Drops every character but digits from the field as it is typed or pasted. */
class DigitsOnlyWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        val digits = s.filter { it.isDigit() }
        // The watcher stays attached, so setText calls it again; that second pass finds only
        // digits and changes nothing.
        if (digits.length != s.length) editText.setText(digits)
    }
}
