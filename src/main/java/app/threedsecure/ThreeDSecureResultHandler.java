/*
 * Applies values from the activity's flows to its UI and result. A loading flag toggles the
 * progress view, while an error message or an inquiry response ends the activity with
 * RESULT_CANCELED and an errorText extra. Each emit does its work at once and returns Unit without
 * suspending.
 */
package app.threedsecure;

import android.app.Activity;
import android.content.Intent;

import com.obremex.obremex_sdk.ui.embedded.three_d_secure.ThreeDSecureWebViewActivity;

import app.binding.ThreeDSecureBinding;
import app.payment.InquiryResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * One collector class serves three flows, and kind picks which one. 0 takes a loading
 * flag, 1 an error message, and any other value an inquiry response.
 */
public final class ThreeDSecureResultHandler implements FlowCollector {
    public final int kind;
    public final ThreeDSecureWebViewActivity activity;

    public ThreeDSecureResultHandler(ThreeDSecureWebViewActivity threeDSecureWebViewActivity, int kind) {
        this.kind = kind;
        this.activity = threeDSecureWebViewActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Boolean loading = (Boolean) obj;
                // A null flag is ignored, leaving the progress view as it is. true shows the view
                // (0 is View.VISIBLE) and false hides it (8 is View.GONE).
                if (loading != null) {
                    ThreeDSecureWebViewActivity threeDSecureWebViewActivity = this.activity;
                    if (loading.booleanValue()) {
                        ThreeDSecureBinding threeDSecureBinding = threeDSecureWebViewActivity.binding;
                        if (threeDSecureBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        threeDSecureBinding.progress.setVisibility(0);
                    } else {
                        ThreeDSecureBinding threeDSecureBinding2 = threeDSecureWebViewActivity.binding;
                        if (threeDSecureBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        threeDSecureBinding2.progress.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String errorText = (String) obj;
                // A null message is ignored. Otherwise the caller receives RESULT_CANCELED with
                // the message under errorText, and the activity finishes.
                if (errorText != null) {
                    Intent intent = new Intent().putExtra("errorText", errorText);
                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                    ThreeDSecureWebViewActivity threeDSecureWebViewActivity2 = this.activity;
                    threeDSecureWebViewActivity2.setResult(Activity.RESULT_CANCELED, intent);
                    threeDSecureWebViewActivity2.finish();
                }
                return Unit.INSTANCE;
            default:
                InquiryResponse inquiryResponse = (InquiryResponse) obj;
                ThreeDSecureWebViewActivity threeDSecureWebViewActivity3 = this.activity;
                ThreeDSecureBinding threeDSecureBinding3 = threeDSecureWebViewActivity3.binding;
                if (threeDSecureBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress view is hidden for every inquiry emission, including null, before
                // the response is checked.
                threeDSecureBinding3.progress.setVisibility(8);
                // Any non-null response ends the activity as cancelled with a fixed message, and
                // no field of the response is read. A null response leaves the activity open.
                if (inquiryResponse != null) {
                    Intent errorIntent = new Intent()
                            .putExtra("errorText", "Something went wrong, Please try again later.");
                    Intrinsics.checkNotNullExpressionValue(errorIntent, "putExtra(...)");
                    threeDSecureWebViewActivity3.setResult(Activity.RESULT_CANCELED, errorIntent);
                    threeDSecureWebViewActivity3.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
