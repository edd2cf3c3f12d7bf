/*
 * A static entry point that lets Java code join items.
 */
package collections

/** Kotlin's joinToString for Java callers; null prefix, postfix or transform take the defaults. */
object ListJoiner {
    /**
     * For items [1, 2], separator ", " and null for the rest, the result is "1, 2"; every item is
     * joined, with no limit.
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
