package app.ui.status;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class EndSelectionEditText extends AppCompatEditText {
    // Keeps the cursor pinned to the end of the text
    @Override // android.widget.TextView
    public final void onSelectionChanged(int i, int i2) {
        CharSequence text = getText();
        if (text == null || (i == text.length() && i2 == text.length())) {
            super.onSelectionChanged(i, i2);
        } else {
            setSelection(text.length(), text.length());
        }
    }

    public EndSelectionEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
