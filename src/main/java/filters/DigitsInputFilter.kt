/*
 * Keeps the typed text when all of it is digits, since returning null means no change. Otherwise
 * it replaces the text with its digits alone.
 */
package filters

import android.text.InputFilter
import android.text.Spanned

/** Lets only digits into a mobile number field. */
open class DigitsInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        if ((start until end).all { source[it].isDigit() }) null else source.subSequence(start, end).filter { it.isDigit() }
}
