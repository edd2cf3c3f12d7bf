/*
 * Collects the flows of the Valu options screen and reacts by mode. Modes 0 to 2 restart the
 * screen timer on every emitted input and ignore the input text. Modes 3 and 4 show a message,
 * given as text or as a string resource id. Mode 5 navigates on a transaction result, and any
 * other mode rebinds the tenor list from a payment result event. In modes 3 and up a null value
 * does nothing.
 */
package app.valu.options;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import observers.FragmentObservers;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment;

import transaction.TransactionResult;

import kotlin.jvm.internal.Intrinsics;

import valu.response.PaymentResultEvent;

public final class ValuOptionsEventHandler implements FlowCollector {
    public final ValuOptionsFragment fragment;
    public final int mode;

    public ValuOptionsEventHandler(ValuOptionsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                {
                    String input = (String) value;
                    ValuOptionsFragment.restartTimer(fragment);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String input = (String) value;
                    ValuOptionsFragment.restartTimer(fragment);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String input = (String) value;
                    ValuOptionsFragment.restartTimer(fragment);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String message = (String) value;
                    if (message != null) {
                        FragmentObservers.showMessage(fragment, message);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // A null resource id skips the message; otherwise getString resolves the id
                    // before it is shown.
                    Integer resId = (Integer) value;
                    if (resId != null) {
                        String message = fragment.getString(resId);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        FragmentObservers.showMessage(fragment, message);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TransactionResult result = (TransactionResult) value;
                    if (result != null) {
                        boolean isSuccess = result.success;
                        ValuOptionsFragment fragment = this.fragment;
                        // Cleared before navigating, so coming back to this screen does not
                        // follow the same result again.
                        fragment.getViewModel().paymentResult.setValue(null);
                        // Success goes to one destination with the fragment arguments, a pending
                        // result to another with no arguments, and any other result to a third
                        // with its message under errorText.
                        if (isSuccess) {
                            BaseBundle arguments = fragment.getArguments();
                            if (arguments != null) {
                                // checkNotNull throws if a successful result has no
                                // transactionReference, so whenever arguments exist a success must
                                // carry one.
                                String transactionReference = result.transactionReference;
                                Intrinsics.checkNotNull(transactionReference);
                                arguments.putString("transactionReference", transactionReference);
                            }
                            BaseBundle arguments1 = fragment.getArguments();
                            if (arguments1 != null) {
                                // mobileNumber must already be in the arguments; checkNotNull
                                // throws when it is missing, before any navigation happens.
                                String mobileNumber = arguments1.getString("mobileNumber");
                                Intrinsics.checkNotNull(mobileNumber);
                                arguments1.putString("mobileNumber", mobileNumber);
                            }
                            // The arguments are read again, so the destination gets the bundle
                            // with transactionReference added; with no arguments it receives null.
                            fragment.getNavController().navigate(2131297410, fragment.getArguments());
                        } else if (result.pending) {
                            fragment.getNavController().navigate(2131297397, null);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("errorText", result.message);
                            fragment.getNavController().navigate(2131297396, bundle);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // bindTenors gets the whole event; a null event leaves the tenor list as it
                    // was.
                    PaymentResultEvent event = (PaymentResultEvent) value;
                    if (event != null) {
                        fragment.bindTenors(event);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
