package nift;

import app.ui.base.ViewModelBase;

/**
 * The Nift screen: the session's amount and currency, which its header shows.
 */
public final class NiftViewModel extends ViewModelBase {
}
