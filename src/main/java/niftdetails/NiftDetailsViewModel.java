package niftdetails;

import app.ui.base.ViewModelBase;

/**
 * The Nift details screen: the session's amount and currency, which its header shows.
 */
public final class NiftDetailsViewModel extends ViewModelBase {
}
