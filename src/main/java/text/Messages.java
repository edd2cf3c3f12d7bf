/*
 * Joins any number of parts into one string in argument order; a null part comes out as the text
 * null.
 */
package text;

/** Builds a message from its parts, each as String.valueOf gives it. */
public final class Messages {
    private Messages() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
