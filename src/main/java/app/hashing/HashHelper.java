/*
 * Static helpers only; the private constructor stops instances.
 */
package app.hashing;

/**
 * The data classes' hashCode step for an int field.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Adds the hash of the int value to the running hash, then multiplies by the factor. */
    public static int mixIntHash(int value, int hash, int factor) {
        // With value 5, hash 0 and factor 31 the result is (0 + 5) * 31 = 155; overflow wraps as
        // int arithmetic does.
        return (hash + Integer.hashCode(value)) * factor;
    }
}
