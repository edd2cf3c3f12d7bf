package L7;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text's StringsKt under its R8 name: D is startsWith (case kept).
 */
public final class j {
    private j() {
    }

    public static boolean D(CharSequence text, CharSequence prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
