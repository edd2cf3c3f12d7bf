/*
 * Declaration order sets ordinal(): NORMAL 0, NO_DUPLICATES 1, UNRESTRICTED 2. Reordering the
 * constants changes these values.
 */
package mode;

/**
 * How a scanner takes camera frames: NORMAL one at a time with a pause after each, NO_DUPLICATES
 * every frame but a repeat of the last texts is dropped, UNRESTRICTED every frame.
 */
public enum ProcessingMode {
    NORMAL,
    NO_DUPLICATES,
    UNRESTRICTED
}
