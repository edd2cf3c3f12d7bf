package app.payment.ui;

import androidx.lifecycle.ViewModel;

import app.payment.SavedCard;
import app.payment.RetrieveIntentionResponse;

/**
 * showLoading and showHeader start true. The other fields stay zero or null until an intention
 * response is stored.
 */
public final class PaymentSessionViewModel extends ViewModel {
    public int resultCode;
    public int status;
    public String transactionId;
    public String clientSecret;
    public boolean showLoading = true;
    public boolean showHeader = true;
    public SavedCard[] items;
    public RetrieveIntentionResponse payload;
    /** The intention's amount, in minor units, and its currency. */
    public int amount;
    public String currency;
}
