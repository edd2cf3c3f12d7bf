/*
 * Builds the JSON strings for Google Pay: a fixed card-method array made once at class load, and
 * paymentDataRequest, which wraps that array with merchant and price data from a PaymentMethod.
 */
package checkout;

import app.payment.PaymentMethod;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Google Pay request of the session: the card networks the pay button offers, and the payment
 * data request for an amount in minor units.
 */
public final class GooglePayConfig {
    /** Cards of the common networks, by plain number or device token. */
    public static final JSONArray allowedPaymentMethods;

    static {
        // The put calls declare JSONException, so the static initializer must catch it; a failure
        // here makes the class fail to load.
        try {
            allowedPaymentMethods = new JSONArray().put(new JSONObject()
                    .put("type", "CARD")
                    .put("parameters", new JSONObject()
                            .put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                            .put("allowedCardNetworks", new JSONArray().put("VISA").put("MASTERCARD"))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private GooglePayConfig() {
    }

    /** The payment data request of a Google Pay method for amount minor units of its currency. */
    public static String paymentDataRequest(PaymentMethod method, int amount) throws JSONException {
        // Every request embeds the same allowedPaymentMethods array object, so changing that array
        // changes all later requests. The price is built with scale 2: an amount of 1250 gives
        // 12.50 and 5 gives 0.05.
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("allowedPaymentMethods", allowedPaymentMethods)
                .put("merchantInfo", new JSONObject().put("merchantId", method.googleMerchantId))
                .put("transactionInfo", new JSONObject()
                        .put("totalPriceStatus", "FINAL")
                        .put("totalPrice", BigDecimal.valueOf(amount, 2).toPlainString())
                        .put("currencyCode", method.currency))
                .toString();
    }
}
