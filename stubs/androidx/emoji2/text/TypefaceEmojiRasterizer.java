package androidx.emoji2.text;

/**
 * Stand-in for emoji2's emoji metadata as its processor's callbacks see it (TypefaceEmojiRasterizer,
 * emoji2 1.3.0 on; the served 1.2.0 here has none, and its flags are private): the flag bits of one
 * match; the bit with value 4 marks it excluded.
 */
public final class TypefaceEmojiRasterizer {
    public int mCache;
}
