/*
 * Compiles the pattern once when constructed, then deletes every match from each input it is
 * given.
 */
package text

/** A pattern whose matches are removed from text; the card screens use it for non-digits. */
class DigitRegex(pattern: String) {
    private val regex = Regex(pattern)

    fun removeNonDigits(input: String): String = regex.replace(input, "")
}
