/*
 * Adds a public validation result field, null until something sets it, to the amount view model,
 * with a final getter.
 */
package app.ui.base;

import app.validation.ValidationResult;

/**
 * The base of the SDK's screen view models: each holds the session's amount and currency, and the
 * session's keys that the screen hands to its header.
 */
public abstract class ViewModelBase extends AmountViewModel {
    public ValidationResult validationResult;

    public final ValidationResult getValidationResult() {
        return this.validationResult;
    }
}
