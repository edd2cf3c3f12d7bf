/*
 * A plain Gson target with public fields. Gson fills each field from either its key or its
 * alternate, whichever the answer carries, so one class reads every method's answer. A missing
 * flag stays false, and a missing id or string stays null.
 */
package transaction;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway's answer to a payment: paid, pending, declined, or waiting for 3-D Secure at
 * threeDSecureUrl. Card, instalment, valU and Souhoola payments all answer with it, each under
 * its own keys for the id and the 3-D Secure step.
 */
public final class TransactionResult {
    @SerializedName(value = "id", alternate = {"transaction_id"})
    public Integer transactionId;

    @SerializedName("success")
    public boolean success;

    @SerializedName("pending")
    public boolean pending;

    @SerializedName(value = "requires_3ds", alternate = {"three_ds_required"})
    public boolean requiresThreeDSecure;

    @SerializedName(value = "redirect_url", alternate = {"three_ds_url"})
    public String threeDSecureUrl;

    @SerializedName("message")
    public String message;

    @SerializedName("transaction_reference")
    public String transactionReference;
}
