/*
 * Emoji processing callback that finds the first emoji span whose text equals expected and sets a
 * flag bit on that span's rasterizer.
 */
package bridge;

import androidx.emoji2.text.EmojiProcessCallback;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

import android.text.TextUtils;

public final class TextMatcher implements EmojiProcessCallback {
    public final String expected;

    public TextMatcher(String expected) {
        this.expected = expected;
    }

    @Override
    public Object getResult() {
        // The result is the matcher itself, because the change it makes lives on the rasterizer.
        return this;
    }

    @Override
    public boolean handleEmoji(CharSequence source, int start, int end, TypefaceEmojiRasterizer dest) {
        // Returning true moves on to the next emoji, while a match returns false so processing
        // stops there.
        if (!TextUtils.equals(source.subSequence(start, end), this.expected)) {
            return true;
        }
        // Keep the two low flag bits and set the bit with value 4.
        dest.mCache = (dest.mCache & 3) | 4;
        return false;
    }
}
