/*
 * One instance behind a private constructor, so a holder can test for it by identity.
 */
package app.functional;

/**
 * The marker a lazy value holds until its initializer has run.
 */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
