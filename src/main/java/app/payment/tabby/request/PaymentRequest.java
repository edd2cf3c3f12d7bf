/*
 * Gson writes payment_token and the nested customer object under the annotated keys; the provider
 * does not go in the request but to the repository beside it.
 */
package app.payment.tabby.request;

import com.google.gson.annotations.SerializedName;

import network.BaseRequest;

/**
 * Pays in instalments (Tabby, Tamara, PostPay): the payment method's key and the buyer.
 */
public final class PaymentRequest extends BaseRequest {
    @SerializedName("payment_token")
    public final String paymentToken;

    @SerializedName("customer")
    public final PaymentCustomer customer;

    public PaymentRequest(String paymentToken, PaymentCustomer customer) {
        this.paymentToken = paymentToken;
        this.customer = customer;
    }
}
