package app.functional;

/**
 * Stand-in for kotlin.LazyThreadSafetyMode under its R8 name.
 */
public enum e_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
