package text;

/**
 * Stand-in for emoji2's internal processor callback (EmojiProcessor's EmojiProcessCallback):
 * filter is called for each emoji match in source[start, end) and returns whether processing goes
 * on; getSelf gives the callback's result.
 */
public interface MatchCallback {
    Object getSelf();

    boolean filter(CharSequence source, int start, int end, MatchInfo dest);
}
