package wallet;

import android.app.Activity;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Pay's payment sheet (Play services Wallet): it answers every request
 * unpaid (no payment data) unless a test's own call sets the payer's answer to paid.
 */
public final class GooglePayStandIn {
    private static volatile boolean paid;

    private GooglePayStandIn() {
    }

    /** Sets whether the payer completes the next requests; tests only. */
    public static void setPaid(boolean paid) {
        GooglePayStandIn.paid = paid;
    }

    /**
     * The payment data answering a payment data request: null when unpaid, else the request's
     * transaction with a card token of its own.
     */
    public static String loadPaymentData(Activity activity, String request) throws JSONException {
        // Google Pay shows a sheet and answers asynchronously through the activity's result. This
        // stub ignores the activity and returns at once.
        if (!paid) {
            return null;
        }
        JSONObject transaction = new JSONObject(request).getJSONObject("transactionInfo");
        return new JSONObject()
                .put("apiVersion", 2)
                .put("transactionInfo", transaction)
                .put("paymentMethodData", new JSONObject()
                        .put("type", "CARD")
                        .put("tokenizationData", new JSONObject()
                                .put("type", "PAYMENT_GATEWAY")
                                .put("token", UUID.randomUUID().toString())))
                .toString();
    }
}
