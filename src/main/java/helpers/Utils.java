/*
 * Static steps that hashCode and toString chains call one field at a time.
 */
package helpers;

/**
 * The steps that the data classes' hashCode and toString share: fold one more field into a hash,
 * and close a toString with its last value.
 */
public final class Utils {
    private Utils() {
    }

    /** Adds the hash of a non-null value to the running hash, then multiplies by the factor. */
    public static int addHash(int hash, String value, int factor) {
        // Example: hash 0, value "a" (hash 97) and factor 31 give 3007. A null value throws, so
        // nullable fields cannot use this step.
        return (hash + value.hashCode()) * factor;
    }

    /** Adds the hash of a boolean to the running hash, then multiplies by the factor. */
    public static int addBooleanHash(int hash, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
