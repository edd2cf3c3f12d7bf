package text;

/**
 * Stand-in for emoji2's emoji metadata as its processor's callbacks see it (emoji2 keeps it
 * internal): the flag bits of one match; the bit with value 4 marks it excluded.
 */
public final class MatchInfo {
    public int flags;
}
