/*
 * Reacts to values from the payment SDK activity's flows. Depending on the flow, it rejects the
 * payment after a toast, resolves or reports a Google Play services exception, shows a failure
 * dialog, or forwards the loading flag to the payment view model. For an intention response, it
 * copies the response into the session config and then either starts Google Pay or opens the
 * payment method sheet. Every branch acts on the activity given to the constructor, mostly through
 * its view models and fragment manager.
 */
package app.payment.ui;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ResolvableApiException;

import app.payment.PaymentMethod;
import app.payment.RetrieveIntentionResponse;

import kotlin.Unit;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import flow.FlowSink;

import googlepay.GooglePayViewModel;

import coroutines.CoroutineLauncher;

import paymentmethod.PaymentMethodDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;

import java.util.List;

/**
 * Each instance handles one flow, chosen by callbackType, and casts the emitted value to that
 * flow's type. Every branch returns Unit.INSTANCE.
 */
public final class ObremexCallback implements FlowSink {
    /**
     * Picks the branch of emit: 0 is toast text, 1 an exception, 2 error text, 3 the loading flag,
     * and any other value an intention response.
     */
    public final int callbackType;
    public final ObremexSdkActivity activity;

    public ObremexCallback(ObremexSdkActivity obremexSdkActivity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = obremexSdkActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation context) {
        Unit unit = Unit.INSTANCE;
        ObremexSdkActivity obremexSdkActivity = this.activity;
        switch (this.callbackType) {
            case 0:
                String toastText = (String) obj;
                // A non-null text is shown as a long toast and then the payment is rejected; null
                // does nothing.
                if (toastText != null) {
                    Toast.makeText(obremexSdkActivity, toastText, Toast.LENGTH_LONG).show();
                    obremexSdkActivity.rejectPayment();
                }
                return unit;
            case 1:
                Exception exception = (Exception) obj;
                if (exception != null) {
                    // A resolvable exception carries a PendingIntent whose IntentSender is
                    // launched through the activity's result launcher so the user can resolve it;
                    // any other exception goes to the failure dialog instead.
                    if (exception instanceof ResolvableApiException) {
                        PendingIntent pendingIntent = ((ResolvableApiException) exception).getResolution();
                        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");
                        IntentSender intentSender = pendingIntent.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        // The request has no fill-in intent and a zero flag mask and flag values.
                        obremexSdkActivity.resultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                    } else {
                        String message = exception.getMessage();
                        // The error text joins the message and the exception's string form:
                        // message "Timeout" from an IOException gives "Timeout //
                        // java.io.IOException: Timeout", and a null message gives "null //
                        // java.io.IOException".
                        Bundle arguments = BundleKt.bundleOf(new Pair("showTryAgain", Boolean.FALSE), new Pair("errorText", message + " // " + exception), new Pair("displaySingleScreen", "Failure"));
                        ObremexSdkListener obremexSdkListener = ObremexSdkActivity.obremexSdkListener;
                        PaymentMethodDialogFragment paymentMethodDialogFragment = new PaymentMethodDialogFragment();
                        // The fragment is made non-cancelable, and so is its Dialog if one already
                        // exists.
                        paymentMethodDialogFragment.setCancelable(false);
                        Dialog dialog = paymentMethodDialogFragment.getDialog();
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                        // The arguments ask for a single failure screen with no try-again option;
                        // the fragment is shown under the activity's fragment tag.
                        paymentMethodDialogFragment.setArguments(arguments);
                        paymentMethodDialogFragment.show(obremexSdkActivity.getSupportFragmentManager(), obremexSdkActivity.fragmentTag);
                    }
                }
                return unit;
            case 2:
                String errorText = (String) obj;
                // This is the same failure dialog as for plain exceptions, but the text is used as
                // is, and a null text is still shown rather than skipped.
                Bundle arguments2 = BundleKt.bundleOf(new Pair("showTryAgain", Boolean.FALSE), new Pair("errorText", errorText), new Pair("displaySingleScreen", "Failure"));
                ObremexSdkListener obremexSdkListener2 = ObremexSdkActivity.obremexSdkListener;
                PaymentMethodDialogFragment paymentMethodDialogFragment2 = new PaymentMethodDialogFragment();
                paymentMethodDialogFragment2.setCancelable(false);
                Dialog dialog2 = paymentMethodDialogFragment2.getDialog();
                if (dialog2 != null) {
                    dialog2.setCancelable(false);
                }
                paymentMethodDialogFragment2.setArguments(arguments2);
                paymentMethodDialogFragment2.show(obremexSdkActivity.getSupportFragmentManager(), obremexSdkActivity.fragmentTag);
                return unit;
            case 3:
                Boolean loading = (Boolean) obj;
                ObremexSdkListener obremexSdkListener3 = ObremexSdkActivity.obremexSdkListener;
                // The flag is passed through unchecked, null included, to the payment view model's
                // loading state.
                obremexSdkActivity.getPaymentViewModel().loadingState.setValue(loading);
                return unit;
            default:
                RetrieveIntentionResponse retrieveIntentionResponse = (RetrieveIntentionResponse) obj;
                // A null response is ignored.
                if (retrieveIntentionResponse != null) {
                    ObremexSdkListener obremexSdkListener4 = ObremexSdkActivity.obremexSdkListener;
                    PaymentSessionViewModel sdkConfig = obremexSdkActivity.getSdkConfig();
                    // getClass throws NullPointerException when the config is null, before any
                    // field is written.
                    sdkConfig.getClass();
                    sdkConfig.payload = retrieveIntentionResponse;
                    // The intention amount, which startPayment below reads back.
                    obremexSdkActivity.getSdkConfig().amount = retrieveIntentionResponse.intentionDetail.amount;
                    PaymentSessionViewModel sessionConfig = obremexSdkActivity.getSdkConfig();
                    sessionConfig.getClass();
                    String currency = retrieveIntentionResponse.intentionDetail.currency;
                    // Currency must be non-null before it is stored.
                    Intrinsics.checkNotNullParameter(currency, "<set-?>");
                    sessionConfig.currency = currency;
                    obremexSdkActivity.getSdkConfig().savedCards = retrieveIntentionResponse.savedCards;
                    List paymentMethods = retrieveIntentionResponse.paymentMethods;
                    // Exactly one method either goes straight to payment or opens the sheet on
                    // that method; zero or several methods open the sheet with none chosen.
                    if (paymentMethods.size() == 1) {
                        if (Intrinsics.areEqual(((PaymentMethod) paymentMethods.get(0)).name, "google-pay")) {
                            // Four jobs are started in the activity's lifecycle scope before the
                            // payment starts, each given the activity; they are cancelled with
                            // that scope.
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(obremexSdkActivity), null, null, new GooglePayProgressJob(obremexSdkActivity, null), 3);
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(obremexSdkActivity), null, null, new GooglePayOutcomeJob(obremexSdkActivity, null), 3);
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(obremexSdkActivity), null, null, new GooglePayMessageJob(obremexSdkActivity, null), 3);
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(obremexSdkActivity), null, null, new GooglePayExceptionJob(obremexSdkActivity, null), 3);
                            GooglePayViewModel viewModel = obremexSdkActivity.getGooglePayViewModel();
                            PaymentMethod paymentMethod = (PaymentMethod) paymentMethods.get(0);
                            viewModel.getClass();
                            Intrinsics.checkNotNullParameter(paymentMethod, "<set-?>");
                            viewModel.paymentMethod = paymentMethod;
                            // The amount passed is the one stored from the response above.
                            obremexSdkActivity.getGooglePayViewModel().startPayment(obremexSdkActivity, obremexSdkActivity.getSdkConfig().amount);
                        } else {
                            obremexSdkActivity.showPaymentMethodSheet((PaymentMethod) paymentMethods.get(0));
                        }
                    } else {
                        obremexSdkActivity.showPaymentMethodSheet(null);
                    }
                }
                return unit;
        }
    }
}
