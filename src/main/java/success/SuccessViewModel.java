package success;

import app.ui.base.AmountViewModel;

/**
 * The success screen's state: the amount paid and its currency.
 */
public final class SuccessViewModel extends AmountViewModel {
}
