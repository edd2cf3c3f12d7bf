/*
 * Removes non-digits first and returns null when nothing was removed, which leaves the edit
 * untouched. Example: pasted "010-12" becomes "01012".
 */
package filters

import android.text.InputFilter
import android.text.Spanned

/** The valU mobile number's filter: typed or pasted text keeps only its digits. */
class InputFilterImpl : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        return if (digits.length == end - start) null else digits
    }
}
