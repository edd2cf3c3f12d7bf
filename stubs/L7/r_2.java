package L7;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text's StringsKt (String overloads) under its R8 name: l is startsWith.
 */
public final class r_2 {
    private r_2() {
    }

    public static boolean l(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
