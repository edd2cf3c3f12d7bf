/*
 * A plain holder that Gson fills from the keys shown; the fields are public, so callers can change
 * them. transactionId is boxed, so an absent id stays null rather than 0.
 */
package app.transaction;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway's answer to an instalment payment (Tabby, Tamara, PostPay): the 3-D Secure page to
 * open with its transaction id, or the reason it was declined.
 */
public final class TransactionResult {
    @SerializedName("three_ds_required")
    public boolean threeDsRequired;

    @SerializedName("three_ds_url")
    public String threeDsUrl;

    @SerializedName("transaction_id")
    public Integer transactionId;

    @SerializedName("message")
    public String errorText;
}
