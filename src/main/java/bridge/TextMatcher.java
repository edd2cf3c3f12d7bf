package bridge;

import text.MatchCallback;
import text.MatchInfo;

import android.text.TextUtils;

public final class TextMatcher implements MatchCallback {
    public final String expected;

    public TextMatcher(String expected) {
        this.expected = expected;
    }

    @Override
    public Object getSelf() {
        return this;
    }

    @Override
    public boolean filter(CharSequence source, int start, int end, MatchInfo dest) {
        // Returns true when the span differs from expected. Only an exact match, including both
        // null, marks dest and returns false.
        if (!TextUtils.equals(source.subSequence(start, end), this.expected)) {
            return true;
        }
        // Keep the two low flag bits and set the bit with value 4.
        dest.flags = (dest.flags & 3) | 4;
        return false;
    }
}
