/*
 * Turns values emitted by a flow into actions on a LorviDexFragment, and the int given at
 * construction decides how each value is read. Type 0 treats the value as error text and navigates
 * to the failure state. Type 1 treats it as a string resource id and shows that message. Type 2
 * treats it as a PaymentResult and routes to success, redirection or failure. Any other type
 * expects an OTP and mobile number pair and toggles the pay button, while types 0 to 2 ignore null
 * values.
 */
package lorvidex.fragment;

import util.Helpers;

import kotlinx.coroutines.flow.FlowCollector;

import observers.FragmentObservers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import payment.PaymentResult;

import android.os.Bundle;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.pk.lorvidex.LorviDexFragment;

import java.util.List;

import kotlin.Unit;

public final class LorviDexUiCollector implements FlowCollector {
    /**
     * Picks the branch of emit and is fixed per instance, so an instance reads every value it
     * receives the same way.
     */
    public final int type;
    public final LorviDexFragment fragment;

    public LorviDexUiCollector(LorviDexFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.type) {
            case 0:
                String errorText = (String) value;
                if (errorText != null) {
                    Bundle args = Helpers.bundleOf("errorText", errorText);
                    // The failure branch of type 2 uses the same "errorText" key, so the failure
                    // state gets its message under one key from both paths.
                    this.fragment.getNavController().navigate(R.id.failurePaymentState, args);
                }
                return Unit.INSTANCE;
            case 1:
                Integer messageRes = (Integer) value;
                if (messageRes != null) {
                    String message = this.fragment.getString(messageRes);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    FragmentObservers.showMessage(this.fragment, message);
                }
                return Unit.INSTANCE;
            case 2:
                PaymentResult result = (PaymentResult) value;
                if (result != null) {
                    if (result.isSuccessful()) {
                        this.fragment.getNavController().navigate(R.id.successPaymentState, null);
                    } else if (result.requiresRedirection()) {
                        // Redirection passes the fragment's redirectArgs bundle rather than
                        // building arguments from the result.
                        this.fragment.getNavController().navigate(R.id.redirectionPaymentState, this.fragment.redirectArgs);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("errorText", result.getErrorMessage());
                        this.fragment.getNavController().navigate(R.id.failurePaymentState, bundle);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Unlike the other branches this has no null check: the value must be a list of at
                // least two strings, OTP first and mobile number second. For example, a
                // 6-character OTP with a 9-character number leaves the button disabled.
                List list = (List) value;
                String otp = (String) list.get(0);
                String mobileNumber = (String) list.get(1);
                // The button is enabled only once both inputs have their full length
                this.fragment.getBinding().payButton.setEnabled(otp.length() == 6 && mobileNumber.length() == 10);
                return Unit.INSTANCE;
        }
    }
}
