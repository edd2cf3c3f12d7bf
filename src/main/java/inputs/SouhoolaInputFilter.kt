/*
 * Trims each insertion to the digits that still fit in 11 characters; returning null keeps the
 * insertion as typed.
 */
package inputs

import android.text.InputFilter
import android.text.Spanned

/** The Souhoola mobile number field: digits only, at most 11 of them ("01xxxxxxxxx"). */
class SouhoolaInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        // Room is counted after the replaced span is gone: with 10 characters in the field and a
        // 3-digit paste that replaces nothing, room is 1, so only the first digit is kept.
        val room = 11 - (dest.length - (dend - dstart))
        val kept = if (digits.length > room) digits.take(room.coerceAtLeast(0)) else digits
        return if (kept.length == end - start) null else kept
    }
}
