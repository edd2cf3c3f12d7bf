/*
 * Gson writes payment_token and the nested customer object under the annotated keys; both values
 * are final and set only through the constructor.
 */
package app.payment.easypaisa.request;

import com.google.gson.annotations.SerializedName;

import network.BaseRequest;

/**
 * Pays with EasyPaisa: the payment method's key and the payer.
 */
public final class EasyPaisaRequest extends BaseRequest {
    @SerializedName("payment_token")
    public final String paymentToken;

    @SerializedName("customer")
    public final EasyPaisaCustomer customer;

    public EasyPaisaRequest(String paymentToken, EasyPaisaCustomer customer) {
        this.paymentToken = paymentToken;
        this.customer = customer;
    }
}
