package text

/** Card number groups for display. */
object CardNumberFormatter {
    /** The digits in groups of four, the last one shorter. */
    @JvmStatic
    fun chunk(digits: String): List<String> = digits.chunked(4)
}
