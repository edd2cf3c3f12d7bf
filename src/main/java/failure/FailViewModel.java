/*
 * Plain mutable state of the failure screen: errorText stays null until it is set, and one retry
 * is offered by default.
 */
package failure;

import app.ui.base.AmountViewModel;

/**
 * The failure screen's state: the error to show, and how many more tries the screen offers.
 */
public final class FailViewModel extends AmountViewModel {
    public String errorText;
    public int retryCount = 1;
}
