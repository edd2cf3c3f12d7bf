package app.payment.ui;

import androidx.lifecycle.ViewModel;

import app.payment.SavedCard;
import app.payment.RetrieveIntentionResponse;

/**
 * showLoading, showHeader and the result pages start true. The other fields stay zero or null
 * until an intention response is stored.
 */
public final class PaymentSessionViewModel extends ViewModel {
    public int resultCode;
    public int status;
    public String transactionId;
    public String clientSecret;
    public boolean showLoading = true;
    public boolean showHeader = true;
    public SavedCard[] savedCards;
    public RetrieveIntentionResponse payload;
    /** The intention's amount, in minor units, and its currency. */
    public int amount;
    public String currency;
    /** The session's keys, and what the host set in the launch extras. */
    public String publicKey;
    public int logo;
    public String name;
    public boolean resultPage = true;
    public boolean transactionResult = true;
    /** Set when the payment was submitted from a web view (3-D Secure). */
    public boolean hasBeenSubmittedFromWebView;
}
