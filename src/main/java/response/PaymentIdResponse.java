/*
 * Gson fills paymentId from the "payment_id" key; it stays null when the key is absent.
 */
package response;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway's answer to an OmanNet card payment: the payment that waits for its OTP.
 */
public final class PaymentIdResponse {
    @SerializedName("payment_id")
    private String paymentId;

    public final String getPaymentId() {
        return this.paymentId;
    }
}
