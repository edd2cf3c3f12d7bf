/*
 * Scans the field's filter array in order and leaves it unchanged.
 */
package util;

import android.text.InputFilter;
import android.widget.TextView;

/** Reads the length limit that a field's filters set. */
public final class InputLengths {
    private InputLengths() {
    }

    /** The largest length a LengthFilter on the field allows, or -1 when it has none. */
    public static int maxLength(TextView field) {
        for (InputFilter filter : field.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                // Returns at the first LengthFilter in the array, so any later LengthFilter is
                // never read.
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return -1;
    }
}
