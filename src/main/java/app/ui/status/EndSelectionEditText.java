/*
 * Edit text that moves the cursor back to the end of its text whenever the selection goes anywhere
 * else.
 */
package app.ui.status;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class EndSelectionEditText extends AppCompatEditText {
    // Keeps the cursor pinned to the end of the text
    @Override // android.widget.TextView
    public final void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text == null || (selStart == text.length() && selEnd == text.length())) {
            super.onSelectionChanged(selStart, selEnd);
        } else {
            // A range or a mid-text cursor becomes a collapsed cursor at the end; with null text
            // the change passes through untouched.
            setSelection(text.length(), text.length());
        }
    }

    public EndSelectionEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
