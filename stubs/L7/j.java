package L7;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text's StringsKt under its R8 name: D is startsWith (case kept), r getOrNull
 * and E startsWith of a character.
 */
public final class j {
    private j() {
    }

    public static boolean D(CharSequence text, CharSequence prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static Character r(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static boolean E(CharSequence text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
