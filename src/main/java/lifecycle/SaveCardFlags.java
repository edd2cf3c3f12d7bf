/*
 * Mutable statics: a value set once holds for the whole process, for every screen that reads it.
 */
package lifecycle;

/**
 * Whether the new-card screen offers to save the card (saveCardEnabled) or saves it without asking
 * (forceSave). Both are off unless the host turns them on.
 */
public final class SaveCardFlags {
    public static boolean saveCardEnabled;
    public static boolean forceSave;

    private SaveCardFlags() {
    }
}
