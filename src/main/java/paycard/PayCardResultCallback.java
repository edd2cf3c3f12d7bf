/*
 * Handles fragment results as (key, bundle) pairs and navigates from PayCardFragment depending on
 * the outcome. The key is only checked for null. Mode 0 parses the JSON string under "urlKey".
 * Other modes either forward "failMessageKey", or use Gson to read "responseKey" as a
 * PaymentResponse, decode its body with JsonDecoder and parse that body as JSON. Success means the
 * "success" field turns into the string "true", so both JSON true and "true" count. Any exception,
 * including checked JSONException, leaves invoke unchanged through sneakyThrow.
 */
package paycard;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardFragment;

import decoder.JsonDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import response.PaymentResponse;

/**
 * Handles fragment results delivered to PayCardFragment.
 * {@code mode} 0 handles a "urlKey" result, any other value a "responseKey" / "failMessageKey" result.
 */
public final class PayCardResultCallback implements Function2 {
    public final int mode;
    public final PayCardFragment fragment;

    public PayCardResultCallback(PayCardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object key, Object result) {
        // The try covers the whole body so that checked JSONException from the JSONObject calls
        // can escape invoke, which cannot declare it.
        try {
            int selectedMode = this.mode;
            String requestKey = (String) key;
            Bundle bundle = (Bundle) result;
            switch (selectedMode) {
                case 0:
                    {
                        // The request key is ignored after this check. A null key or bundle throws
                        // before anything is read.
                        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                        String urlResponse = bundle.getString("urlKey");
                        // A bundle without "urlKey" causes no navigation.
                        if (urlResponse != null) {
                            JSONObject json = new JSONObject(urlResponse);
                            // json.get throws JSONException if "success" is missing. For
                            // {"success":true}, toString gives "true" and the success branch runs.
                            boolean success = Intrinsics.areEqual(json.get("success").toString(), "true");
                            PayCardFragment fragment = this.fragment;
                            if (success) {
                                NavController navController = fragment.getNavController();
                                Bundle resultBundle = new Bundle();
                                // paidAmount is always 0 on this path, and the raw JSON string is
                                // passed as payResponse.
                                resultBundle.putInt("paidAmount", 0);
                                resultBundle.putString("payResponse", urlResponse);
                                navController.navigate(2131297422, resultBundle);
                            } else {
                                Bundle resultBundle = new Bundle();
                                resultBundle.putString("errorText", json.getString("data.message"));
                                fragment.getNavController().navigate(2131297389, resultBundle);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                        // When "failMessageKey" is present it wins, even if "responseKey" is also
                        // in the bundle.
                        boolean hasFailMessage = bundle.containsKey("failMessageKey");
                        PayCardFragment fragment = this.fragment;
                        if (hasFailMessage) {
                            String errorText = bundle.getString("failMessageKey");
                            Bundle resultBundle = new Bundle();
                            resultBundle.putString("errorText", errorText);
                            fragment.getNavController().navigate(2131297389, resultBundle);
                        } else {
                            // The result is read as a PaymentResponse; a null result fails at
                            // getBody.
                            PaymentResponse response = new Gson()
                                    .fromJson(bundle.getString("responseKey"), PaymentResponse.class);
                            // The body is decoded only for the JSON checks below. The success
                            // navigation passes response.getBody(), which is the undecoded text
                            // and not decodedBody.
                            String body = response.getBody();
                            Intrinsics.checkNotNull(body);
                            // If JsonDecoder returns null, this throws NullPointerException before
                            // parsing.
                            String decodedBody = JsonDecoder.decode(body);
                            Intrinsics.checkNotNull(decodedBody);
                            JSONObject json = new JSONObject(decodedBody);

                            // "pending" is read only when success is not "true". A non-success
                            // body without a "pending" key throws JSONException there.
                            if (Intrinsics.areEqual(json.get("success").toString(), "true")) {
                                NavController navController = fragment.getNavController();
                                String payResponse = response.getBody();
                                Bundle resultBundle = new Bundle();
                                resultBundle.putInt("paidAmount", 0);
                                resultBundle.putString("payResponse", payResponse);
                                navController.navigate(2131297422, resultBundle);
                            } else if (Intrinsics.areEqual(json.get("pending").toString(), "true")) {
                                Bundle resultBundle = new Bundle();
                                // The pending text comes from the PaymentResponse message, not
                                // from the decoded JSON. A string resource is used when the
                                // message is null.
                                String pendingText = response.getMessage();
                                if (pendingText == null) {
                                    pendingText = fragment.getString(2131886415);
                                    Intrinsics.checkNotNullExpressionValue(pendingText, "getString(...)");
                                }
                                resultBundle.putString("pendingText", pendingText);
                                fragment.getNavController().navigate(2131297415, resultBundle);
                            } else {
                                // The failure message is passed with no fallback, so it can be
                                // null.
                                String errorText = response.getMessage();
                                Bundle resultBundle = new Bundle();
                                resultBundle.putString("errorText", errorText);
                                fragment.getNavController().navigate(2131297389, resultBundle);
                            }
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only gives invoke a
            // path that ends without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
