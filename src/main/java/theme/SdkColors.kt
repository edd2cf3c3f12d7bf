/*
 * Two mutable, process-wide colour ints that any code may read or overwrite.
 */
package theme

/**
 * The SDK's brand colours: those the host set, or 0 until the SDK activity fills in its own.
 */
object SdkColors {
    var primary: Int = 0
    var secondary: Int = 0
}
