package androidx.emoji2.text;

/**
 * Stand-in for emoji2's processor callback (EmojiProcessor.EmojiProcessCallback, which emoji2 keeps
 * package-private): handleEmoji is called for each emoji match in charSequence[start, end) and
 * returns whether processing goes on; getResult gives the callback's result.
 */
public interface EmojiProcessCallback {
    Object getResult();

    boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer rasterizer);
}
