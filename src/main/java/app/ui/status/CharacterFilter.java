/*
 * Input filter that rejects a whole insertion if any inserted character fails a fixed pattern.
 */
package app.ui.status;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class CharacterFilter implements InputFilter {
    public static final CharacterFilter instance = new CharacterFilter();

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            if (!Pattern.compile("").matcher(String.valueOf(source.charAt(index))).matches()) {
                // Returning the empty string drops the insertion; returning null keeps the source
                // unchanged.
                return "";
            }
        }
        return null;
    }
}
