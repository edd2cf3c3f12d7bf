/*
 * Gson-mapped answer read by PaymentOutcomes.showWalletResult, which tests success first and then
 * redirection.
 */
package payment;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway's answer to a wallet payment (EasyPaisa, LorviDex): paid, to be finished on a
 * redirect page, or declined with a message.
 */
public final class PaymentResult {
    @SerializedName("success")
    public boolean success;

    @SerializedName("redirect_url")
    public String redirectUrl;

    @SerializedName("message")
    public String message;

    public boolean isSuccessful() {
        return this.success;
    }

    public boolean requiresRedirection() {
        // A missing or empty redirect_url both mean there is no page to open.
        return this.redirectUrl != null && !this.redirectUrl.isEmpty();
    }

    /**
     * The message field also serves as the error text.
     */
    public String getErrorMessage() {
        return this.message;
    }
}
