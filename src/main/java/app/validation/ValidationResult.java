/*
 * An immutable triple of two strings and a flag, all set by the constructor; nothing here checks
 * the keys.
 */
package app.validation;

/**
 * The session's keys, as a screen hands them to its header; valid starts false.
 */
public final class ValidationResult {
    public final String publicKey;
    public final String clientSecret;
    public final boolean valid;

    public ValidationResult(String publicKey, String clientSecret, boolean valid) {
        this.publicKey = publicKey;
        this.clientSecret = clientSecret;
        this.valid = valid;
    }
}
