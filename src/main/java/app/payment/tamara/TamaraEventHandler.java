/*
 * Collects one of the Tamara fragment's flows and turns each value into UI work: navigating to the
 * failure or 3-D Secure screen, showing a message, or enabling the pay button. Every branch
 * returns Unit right away without suspending.
 */
package app.payment.tamara;

import app.binding.TamaraBindingBase;

import util.Helpers;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import observers.FragmentObservers;

import transaction.TransactionResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import android.os.Bundle;

import com.obremex.obremex_sdk.R;

import com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraFragment;

import java.util.List;

public final class TamaraEventHandler implements FlowCollector {

    public final int kind;
    public final TamaraFragment fragment;

    public TamaraEventHandler(TamaraFragment tamaraFragment, int kind) {
        this.kind = kind;
        this.fragment = tamaraFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // kind selects which of the fragment's flows this collector handles
        switch (kind) {
            case 0:
                String errorText = (String) obj;
                // A null error is ignored; otherwise its text goes to the failure screen under
                // errorText.
                if (errorText != null) {
                    Bundle errorBundle = Helpers.bundleOf("errorText", errorText);
                    this.fragment.getNavController().navigate(R.id.action_global_failure, errorBundle);
                }
                return unit;
            case 1:
                Integer messageRes = (Integer) obj;
                // The value is a string resource id, resolved through the fragment before display.
                if (messageRes != null) {
                    FragmentObservers.showMessage(this.fragment, this.fragment.getString(messageRes.intValue()));
                }
                return unit;
            case 2:
                TransactionResult transactionResult = (TransactionResult) obj;
                if (transactionResult != null) {
                    boolean threeDsRequired = transactionResult.requiresThreeDSecure;
                    TamaraFragment tamaraFragment = this.fragment;
                    // With 3-D Secure, the challenge URL, payment method and transaction id are
                    // passed on; without it, the result's message is shown as a failure.
                    if (threeDsRequired) {
                        Bundle bundle = new Bundle();
                        bundle.putString("three_d_url_key", transactionResult.threeDSecureUrl);
                        bundle.putParcelable("payment_method", tamaraFragment.paymentMethod);
                        Integer transactionId = transactionResult.transactionId;
                        // A 3-D Secure result must carry a transaction id; a null one fails here,
                        // before navigation.
                        Intrinsics.checkNotNull(transactionId);
                        bundle.putInt("transaction_id", transactionId.intValue());
                        tamaraFragment.getNavController().navigate(R.id.action_global_three_ds, bundle);
                    } else {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("errorText", transactionResult.message);
                        tamaraFragment.getNavController().navigate(R.id.action_global_failure, bundle2);
                    }
                }
                return unit;
            default:
                // Any other kind lands here and expects a list of at least two strings with the
                // email first.
                List list = (List) obj;
                String email = (String) list.get(0);
                String secondValue = (String) list.get(1);
                ((TamaraBindingBase) this.fragment.getBinding()).button.setEnabled(((TamaraBindingBase) this.fragment.getBinding()).consentView.isChecked() && ((EmailValidationViewModel) this.fragment.getViewModel()).isValidEmail(email));
                return unit;
        }
    }
}
