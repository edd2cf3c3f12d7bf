package checkout;

import googlepay.GooglePayViewModel;

/**
 * The home screen's name for the Google Pay view model: its Google Pay method and uiState are
 * those of GooglePayViewModel.
 */
public final class CheckoutViewModel extends GooglePayViewModel {
}
