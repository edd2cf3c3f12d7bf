package app.ui.base;

/**
 * The base of the SDK's screen view models: each holds the session's amount and currency.
 */
public abstract class ViewModelBase extends AmountViewModel {
}
