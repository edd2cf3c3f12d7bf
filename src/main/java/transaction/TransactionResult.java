package transaction;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway's answer to a card payment: paid, pending, declined, or waiting for 3-D Secure at
 * threeDSecureUrl.
 */
public final class TransactionResult {
    @SerializedName("id")
    public Integer transactionId;

    @SerializedName("success")
    public boolean success;

    @SerializedName("pending")
    public boolean pending;

    @SerializedName("requires_3ds")
    public boolean requiresThreeDSecure;

    @SerializedName("redirect_url")
    public String threeDSecureUrl;

    @SerializedName("message")
    public String message;
}
