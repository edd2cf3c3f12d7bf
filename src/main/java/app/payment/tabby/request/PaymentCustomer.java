/*
 * Gson writes the two strings under the annotated keys; nothing here adds to the number, so the
 * prefix must already be in it.
 */
package app.payment.tabby.request;

import com.google.gson.annotations.SerializedName;

/**
 * The buyer of an instalment payment: the full mobile number with its "+" prefix and the e-mail.
 */
public final class PaymentCustomer {
    @SerializedName("phone_number")
    public final String phoneNumber;

    @SerializedName("email")
    public final String email;

    public PaymentCustomer(String phoneNumber, String email) {
        this.phoneNumber = phoneNumber;
        this.email = email;
    }
}
