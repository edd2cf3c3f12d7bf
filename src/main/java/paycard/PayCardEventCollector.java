/*
 * Turns values from a flow into navigation out of PayCardFragment, and the mode says what type
 * each value has. In every mode a null value is skipped. Mode 0 passes a message as "errorText".
 * Mode 1 sends a TransactionResult to one of four destinations, then sets resultState back to
 * null. Because a StateFlow gives its current value to each new collector, this reset keeps a
 * handled result from navigating again. Other modes forward a payment id together with the
 * fragment's payment method.
 */
package paycard;

import android.os.Bundle;

import util.Helpers;

import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import response.PaymentIdResponse;

import transaction.TransactionResult;

/**
 * FlowCollector that navigates from PayCardFragment based on the collected value.
 * {@code mode} 0 collects an error message, 1 a transaction result, any other value a payment id response.
 */
public final class PayCardEventCollector implements FlowCollector {
    /**
     * The value in emit is cast to this mode's type, so sending a value of another type throws
     * ClassCastException.
     */
    public final int mode;
    public final PayCardFragment fragment;

    public PayCardEventCollector(PayCardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        // Each branch returns Unit.INSTANCE directly and never suspends, so the continuation is
        // not used.
        switch (mode) {
            case 0:
                {
                    String message = (String) state;
                    // Null is the empty value of the flow and does not trigger navigation.
                    if (message != null) {
                        Bundle bundle = Helpers.bundleOf("errorText", message);
                        this.fragment.getNavController().navigate(2131297396, bundle);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TransactionResult result = (TransactionResult) state;
                    if (result != null) {
                        // The 3-D Secure flag is checked first. A result with both
                        // requiresThreeDSecure and success set goes to the 3-D Secure destination
                        // and never reaches the success check.
                        boolean requiresThreeDSecure = result.requiresThreeDSecure;
                        PayCardFragment fragment = this.fragment;
                        if (requiresThreeDSecure) {
                            Bundle bundle = new Bundle();
                            bundle.putString("three_d_url_key", result.threeDSecureUrl);
                            bundle.putParcelable("payment_method", fragment.paymentMethod);
                            Integer transactionId = result.transactionId;
                            // transactionId is a boxed Integer. A 3-D Secure result without one
                            // throws NullPointerException here, before any navigation.
                            Intrinsics.checkNotNull(transactionId);
                            bundle.putInt("transaction_id", transactionId);
                            fragment.getNavController().navigate(2131297432, bundle);
                        } else if (result.success) {
                            fragment.getNavController().navigate(2131297422, null);
                        } else {
                            boolean pending = result.pending;
                            String message = result.message;
                            if (pending) {
                                Bundle bundle = new Bundle();
                                // A pending result with message "Awaiting bank" passes that text,
                                // while a pending result with a null message falls back to a
                                // string resource.
                                if (message == null) {
                                    message = fragment.getString(2131886415);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                }
                                bundle.putString("pendingText", message);
                                fragment.getNavController().navigate(2131297415, bundle);
                            } else {
                                // The failure path passes the message as it is and has no
                                // fallback, unlike the pending path.
                                Bundle bundle = Helpers.bundleOf("errorText", message);
                                fragment.getNavController().navigate(2131297389, bundle);
                            }
                        }
                        // Clear the handled result so it is not processed again.
                        ((PayCardViewModel) fragment.getViewModel()).resultState.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PaymentIdResponse response = (PaymentIdResponse) state;
                    if (response != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("payment_id", response.getPaymentId());
                        PayCardFragment fragment = this.fragment;
                        bundle.putParcelable("payment_method", fragment.paymentMethod);
                        fragment.getNavController().navigate(2131297403, bundle);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
