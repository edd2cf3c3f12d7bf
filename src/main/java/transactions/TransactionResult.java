package transactions;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway's answer to a valU or wallet payment: paid (with the reference its OTP confirms),
 * pending, or failed with the error text.
 */
public final class TransactionResult {
    @SerializedName("success")
    public boolean isSuccess;

    @SerializedName("pending")
    public boolean isPending;

    @SerializedName("transaction_reference")
    public String transactionReference;

    @SerializedName("message")
    public String errorText;
}
