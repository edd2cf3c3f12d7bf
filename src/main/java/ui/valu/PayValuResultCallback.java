package ui.valu;

import app.binding.ValuPaymentBinding;

import util.Helpers;

import kotlin.jvm.internal.Intrinsics;

import observers.FragmentObservers;

import android.os.Bundle;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuFragment;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.payment.PaymentMethod;

import valu.request.ValuEKYCRequest;

import valu.response.PaymentResultEvent;

import valu.response.PaymentStatusResult;

/**
 * Collects one of the screen's flows, and action fixes the element type: 0 is error text, 1 is a
 * string resource id, 2 is a tenor result, and anything else is a payment status. Pairing an
 * action with another flow's type fails with ClassCastException.
 */
public final class PayValuResultCallback implements FlowCollector {

    public final PayValuFragment fragment;
    public final int action;

    public PayValuResultCallback(PayValuFragment payValuFragment, int action) {
        this.action = action;
        this.fragment = payValuFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Bundle errorBundle;
        Unit unit = Unit.INSTANCE;
        // action selects which flow of the screen this collector handles
        switch (this.action) {
            case 0:
                String errorText = (String) obj;
                // Null is the flows' idle value and is ignored.
                if (errorText != null) {
                    errorBundle = Helpers.bundleOf("errorText", errorText);
                    this.fragment.getNavController().navigate(R.id.payWithWalletFragment, errorBundle);
                }
                break;
            case 1:
                Integer messageId = (Integer) obj;
                if (messageId != null) {
                    FragmentObservers.showMessage(this.fragment, this.fragment.getString(messageId.intValue()));
                }
                break;
            case 2:
                PaymentResultEvent paymentResultEvent = (PaymentResultEvent) obj;
                if (paymentResultEvent != null) {
                    PayValuFragment payValuFragment = this.fragment;
                    String mobileNumber = FragmentObservers.formatMobileNumber(((ValuPaymentBinding) payValuFragment.getBinding()).mobileInput.getText().toString());
                    Bundle bundle = payValuFragment.getArguments();
                    if (bundle != null) {
                        // The tenor result and the formatted number ride in the fragment's own
                        // arguments, which are then handed to the tenors screen. With no
                        // arguments, both are dropped and null is passed.
                        bundle.putParcelable("tenorsKey", paymentResultEvent);
                    }
                    Bundle arguments = payValuFragment.getArguments();
                    if (arguments != null) {
                        arguments.putString("mobileNumber", mobileNumber);
                    }
                    ((PayValuViewModel) payValuFragment.getViewModel()).tenorsTrigger.setValue(null);
                    // tenorsTrigger is reset to null first. That lets a later equal result still
                    // emit, and keeps a re-collecting observer from navigating a second time.
                    payValuFragment.getNavController().navigate(R.id.action_payWithValuFragment_to_tenorsFragment, payValuFragment.getArguments());
                }
                break;
            default:
                PaymentStatusResult paymentStatusResult = (PaymentStatusResult) obj;
                if (paymentStatusResult != null) {
                    String status = paymentStatusResult.getStatus();
                    // Status "0" is the only success value. Success, "ERR_CST_07" and every other
                    // status each take a separate path.
                    boolean isSuccess = Intrinsics.areEqual(status, "0");
                    PayValuFragment valuFragment = this.fragment;
                    if (isSuccess) {
                        Bundle redirectBundle = new Bundle();
                        redirectBundle.putString("redirectionUrl", paymentStatusResult.getRedirectionUrl());
                        redirectBundle.putParcelable("payment_method", valuFragment.paymentMethod);
                        ValuEKYCRequest valuEKYCRequest = ((PayValuViewModel) valuFragment.getViewModel()).valuEkycRequest;
                        // valuEkycRequest must be set before a success status arrives, or this
                        // throws an uninitialized-property exception.
                        if (valuEKYCRequest == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("valuEKYCRequest");
                            throw null;
                        }
                        redirectBundle.putParcelable("valuEkycRequest", valuEKYCRequest);
                        ((PayValuViewModel) valuFragment.getViewModel()).ekycArguments = redirectBundle;
                        // Cleared like the other statuses, so the screen's return from eKYC does
                        // not open eKYC again.
                        ((PayValuViewModel) valuFragment.getViewModel()).ekycStatus.setValue(null);
                        // The redirect bundle is kept on the ViewModel because requestPermissions
                        // takes no arguments.
                        valuFragment.requestPermissions();
                    } else if (Intrinsics.areEqual(status, "ERR_CST_07")) {
                        // ERR_CST_07 triggers an eKYC OTP request instead of a failure. A missing
                        // payment method sends an empty key.
                        PayValuViewModel payValuViewModel = (PayValuViewModel) valuFragment.getViewModel();
                        String enteredNumber = ((ValuPaymentBinding) valuFragment.getBinding()).mobileInput.getText().toString();
                        PaymentMethod paymentMethod = valuFragment.paymentMethod;
                        String methodKey = paymentMethod != null ? paymentMethod.key : null;
                        if (methodKey == null) {
                            methodKey = "";
                        }
                        payValuViewModel.requestEkycOtp(enteredNumber, methodKey);
                        ((PayValuViewModel) valuFragment.getViewModel()).ekycStatus.setValue(null);
                    } else {
                        // Any other status returns to the wallet screen with the server message,
                        // and ekycStatus is cleared before navigating.
                        Bundle failureBundle = new Bundle();
                        failureBundle.putString("errorText", paymentStatusResult.getMessage());
                        ((PayValuViewModel) valuFragment.getViewModel()).ekycStatus.setValue(null);
                        valuFragment.getNavController().navigate(R.id.payWithWalletFragment, failureBundle);
                    }
                }
                break;
        }
        return unit;
    }
}
