/*
 * Rebuilds the text after every change from its digits alone, so typed slashes, letters and pasted
 * separators are all replaced by the one slash this watcher inserts.
 */
package input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an expiry field as "MM/YY": at most four digits, with the slash after the month.
 */
class ExpiryTextWatcher(private val field: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val digits = s.filter { it.isDigit() }.take(4).toString()
        // A deleted slash takes the month's last digit with it, so backspace works across it.
        val formatted = if (digits.length > 2 || (digits.length == 2 && s.length > 2)) {
            // Example: digits "1234" become "12/34"; "12" stays "12" unless the text was longer,
            // as with "12/" left after deleting the third digit.
            digits.substring(0, 2) + "/" + digits.substring(2)
        } else digits
        if (formatted != s.toString()) {
            // Detached while rewriting, since replace fires afterTextChanged on this watcher
            // again.
            field.removeTextChangedListener(this)
            s.replace(0, s.length, formatted)
            field.addTextChangedListener(this)
        }
    }
}
