/*
 * Collects three kinds of flow values for the Oman OTP verification activity, with the mode
 * picking which. Mode 0 takes loading flags and shows or hides the progress view. Mode 1 takes an
 * error message and closes the activity with an error result. Any other mode takes a
 * PaymentResponse and maps its decoded JSON to a success, pending or error result. Null values are
 * ignored in every mode, and each call returns Unit.
 */
package app.otp.result;

import response.PaymentResponse;
import decoder.JsonDecoder;
import app.binding.OmanNetOtpVerificationActivityBindingBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import com.obremex.obremex_sdk.ui.embedded.oman_otp.OmanNetOtpVerificationActivity;

import android.content.Intent;

import org.json.JSONObject;

public final class OmanOtpResultHandler implements FlowCollector {
    /**
     * Fixed per collector; 0 and 1 have their own branches, and every other value is treated as a
     * payment response stream.
     */
    public final int mode;

    // The Activity
    public final OmanNetOtpVerificationActivity activity;

    public OmanOtpResultHandler(OmanNetOtpVerificationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation completion) {
        try {
            switch (this.mode) {
                case 0:
                    Boolean loading = (Boolean) obj;
                    // Visibility values are View constants: 0 is VISIBLE and 8 is GONE, so the
                    // hidden spinner leaves no gap.
                    if (loading != null) {
                        if (loading.booleanValue()) {
                            OmanNetOtpVerificationActivityBindingBase otpBinding = this.activity.binding;
                            if (otpBinding == null) {
                                // Collecting before the activity sets its binding throws
                                // UninitializedPropertyAccessException instead of touching the
                                // view.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            otpBinding.progress.setVisibility(0);
                        } else {
                            OmanNetOtpVerificationActivityBindingBase otpBinding2 = this.activity.binding;
                            if (otpBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            otpBinding2.progress.setVisibility(8);
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    String errorText = (String) obj;
                    if (errorText != null) {
                        // The message goes back to the caller under the errorText extra alongside
                        // the error code, and finish closes the activity right after.
                        Intent intent = new Intent().putExtra("errorText", errorText);
                        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                        OmanNetOtpVerificationActivity activity = this.activity;
                        activity.setResult(10002, intent);
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                default:
                    // Result codes: 10001 success, 10002 error, 10003 pending
                    PaymentResponse response = (PaymentResponse) obj;
                    if (response != null) {
                        String body = response.getBody();
                        Intrinsics.checkNotNull(body);
                        String decoded = JsonDecoder.decode(body);
                        Intrinsics.checkNotNull(decoded);
                        JSONObject json = new JSONObject(decoded);
                        // Compares the string form, so a JSON boolean true and the string "true"
                        // both count; a missing success or pending key makes get throw
                        // JSONException, which rethrow passes on unchecked.
                        boolean success = Intrinsics.areEqual(json.get("success").toString(), "true");
                        OmanNetOtpVerificationActivity activity2 = this.activity;
                        if (success) {
                            // Decodes the body a second time and returns the full decoded JSON
                            // text as the extra, not a single field.
                            Intent intent2 = new Intent().putExtra("oman_url_key", JsonDecoder.decode(response.getBody()));
                            Intrinsics.checkNotNullExpressionValue(intent2, "putExtra(...)");
                            activity2.setResult(10001, intent2);
                            activity2.finish();
                        } else if (Intrinsics.areEqual(json.get("pending").toString(), "true")) {
                            activity2.setResult(10003);
                            activity2.finish();
                        } else {
                            // The error text comes from the response message, not from the decoded
                            // JSON.
                            Intent intent3 = new Intent().putExtra("oman_error_text", response.getMessage());
                            Intrinsics.checkNotNullExpressionValue(intent3, "putExtra(...)");
                            activity2.setResult(10002, intent3);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON parsing errors) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
