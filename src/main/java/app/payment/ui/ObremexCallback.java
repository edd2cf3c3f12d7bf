package app.payment.ui;

import activityresult.SenderRequest;

import apierrors.ResolvableError;

import app.payment.PaymentMethod;
import app.payment.RetrieveIntentionResponse;

import core.Done;
import core.KeyValuePair;

import extensions.Bundles;

import flow.FlowSink;

import googlepay.GooglePayViewModel;

import launching.Launcher;

import paymentmethod.PaymentMethodDialogFragment;

import runtime.Checks;

import suspension.SuspendContext;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Z_2;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;

import java.util.List;

/**
 * Each instance handles one flow, chosen by callbackType, and casts the emitted value to that
 * flow's type. Every branch returns Done.INSTANCE.
 */
public final class ObremexCallback implements FlowSink {
    public final int callbackType;
    public final ObremexSdkActivity activity;

    public ObremexCallback(ObremexSdkActivity obremexSdkActivity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = obremexSdkActivity;
    }

    @Override
    public final Object emit(Object obj, SuspendContext context) {
        Done unit = Done.INSTANCE;
        ObremexSdkActivity obremexSdkActivity = this.activity;
        switch (this.callbackType) {
            case 0:
                String str = (String) obj;
                // A null message is ignored. Otherwise a long toast is shown and the payment is
                // rejected.
                if (str != null) {
                    Toast.makeText(obremexSdkActivity, str, 1).show();
                    obremexSdkActivity.rejectPayment();
                }
                return unit;
            case 1:
                Exception exc = (Exception) obj;
                if (exc != null) {
                    // A resolvable error launches its resolution intent through resultLauncher
                    // instead of showing the failure dialog.
                    if (exc instanceof ResolvableError) {
                        PendingIntent pendingIntent = ((ResolvableError) exc).status.resolution;
                        Checks.checkExpressionNotNull(pendingIntent, "getResolution(...)");
                        IntentSender intentSender = pendingIntent.getIntentSender();
                        Checks.checkExpressionNotNull(intentSender, "getIntentSender(...)");
                        obremexSdkActivity.resultLauncher.launch(new SenderRequest(intentSender, null, 0, 0));
                    } else {
                        String message = exc.getMessage();
                        // The error text joins the message and the exception's string form. A null
                        // message appears as "null".
                        Bundle arguments = Bundles.bundleOf(new KeyValuePair[]{new KeyValuePair("showTryAgain", Boolean.FALSE), new KeyValuePair("errorText", message + " // " + exc), new KeyValuePair("displaySingleScreen", "Failure")});
                        ObremexSdkListener obremexSdkListener = ObremexSdkActivity.obremexSdkListener;
                        PaymentMethodDialogFragment paymentMethodDialogFragment = new PaymentMethodDialogFragment();
                        // The fragment flag is set because the dialog may not exist yet. The
                        // dialog is made non-cancelable only if it already exists.
                        paymentMethodDialogFragment.cancelable = false;
                        Dialog dialog = paymentMethodDialogFragment.dialog;
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                        paymentMethodDialogFragment.setArguments(arguments);
                        paymentMethodDialogFragment.show(obremexSdkActivity.getDialogFragmentManager(), obremexSdkActivity.logTag);
                    }
                }
                return unit;
            case 2:
                String str2 = (String) obj;
                // The error text is not null-checked here, so a null string goes into the
                // arguments as is.
                Bundle arguments2 = Bundles.bundleOf(new KeyValuePair[]{new KeyValuePair("showTryAgain", Boolean.FALSE), new KeyValuePair("errorText", str2), new KeyValuePair("displaySingleScreen", "Failure")});
                ObremexSdkListener obremexSdkListener2 = ObremexSdkActivity.obremexSdkListener;
                PaymentMethodDialogFragment paymentMethodDialogFragment2 = new PaymentMethodDialogFragment();
                paymentMethodDialogFragment2.cancelable = false;
                Dialog dialog2 = paymentMethodDialogFragment2.dialog;
                if (dialog2 != null) {
                    dialog2.setCancelable(false);
                }
                paymentMethodDialogFragment2.setArguments(arguments2);
                paymentMethodDialogFragment2.show(obremexSdkActivity.getDialogFragmentManager(), obremexSdkActivity.logTag);
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                ObremexSdkListener obremexSdkListener3 = ObremexSdkActivity.obremexSdkListener;
                // Loading state mirrors each emitted value, including null.
                obremexSdkActivity.getPaymentViewModel().loadingState.setValue(bool);
                return unit;
            default:
                RetrieveIntentionResponse retrieveIntentionResponse = (RetrieveIntentionResponse) obj;
                if (retrieveIntentionResponse != null) {
                    ObremexSdkListener obremexSdkListener4 = ObremexSdkActivity.obremexSdkListener;
                    PaymentSessionViewModel sdkConfig = obremexSdkActivity.getSdkConfig();
                    sdkConfig.getClass();
                    sdkConfig.payload = retrieveIntentionResponse;
                    // resultCode receives the intention amount. startPayment below reads it back
                    // as that amount.
                    obremexSdkActivity.getSdkConfig().resultCode = retrieveIntentionResponse.intentionDetail.amount;
                    PaymentSessionViewModel sessionConfig = obremexSdkActivity.getSdkConfig();
                    sessionConfig.getClass();
                    String currency = retrieveIntentionResponse.intentionDetail.currency;
                    // Currency must be non-null before it is stored in clientSecret.
                    Checks.checkParameterNotNull(currency, "<set-?>");
                    sessionConfig.clientSecret = currency;
                    obremexSdkActivity.getSdkConfig().items = retrieveIntentionResponse.savedCards;
                    List list = retrieveIntentionResponse.paymentMethods;
                    // Only a list of exactly one Google Pay method skips the sheet. The collector
                    // jobs are launched and the method is stored before startPayment is called.
                    if (list.size() == 1) {
                        if (Checks.areEqual(((PaymentMethod) list.get(0)).name, "google-pay")) {
                            Launcher.launch(Z_2.f(obremexSdkActivity), null, null, new MobileInputBinding(obremexSdkActivity, null), 3);
                            Launcher.launch(Z_2.f(obremexSdkActivity), null, null, new SecondGooglePayJob(obremexSdkActivity, null), 3);
                            Launcher.launch(Z_2.f(obremexSdkActivity), null, null, new ThirdGooglePayJob(obremexSdkActivity, null), 3);
                            Launcher.launch(Z_2.f(obremexSdkActivity), null, null, new FourthGooglePayJob(obremexSdkActivity, null), 3);
                            GooglePayViewModel viewModel = obremexSdkActivity.getViewModel();
                            PaymentMethod paymentMethod = (PaymentMethod) list.get(0);
                            viewModel.getClass();
                            Checks.checkParameterNotNull(paymentMethod, "<set-?>");
                            viewModel.paymentMethod = paymentMethod;
                            obremexSdkActivity.getViewModel().startPayment(obremexSdkActivity, obremexSdkActivity.getSdkConfig().resultCode);
                        } else {
                            // A single method of any other kind opens the sheet with that method
                            // passed in.
                            obremexSdkActivity.showPaymentMethodSheet((PaymentMethod) list.get(0));
                        }
                    } else {
                        // An empty list or several methods open the sheet with no method passed
                        // in.
                        obremexSdkActivity.showPaymentMethodSheet(null);
                    }
                }
                return unit;
        }
    }
}
