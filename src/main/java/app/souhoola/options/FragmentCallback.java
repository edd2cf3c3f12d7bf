/*
 * Reacts to values from the Souhoola options screen's flows, with kind, fixed at construction,
 * choosing how each emitted value is treated. Message text or a string resource id is shown, and a
 * charge option relabels the checkbox. A selected option stores the plan and amounts in the
 * fragment arguments and navigates on. A tenors result refreshes the remaining amount, cash back
 * and installment list. emit finishes its work at once and returns Unit, so it never suspends the
 * flow.
 */
package app.souhoola.options;

import observers.FragmentObservers;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;

import app.binding.FragmentSouhoolaOptionsBindingBase;
import options.OptionItem;
import app.souhoola.model.SouhoolaTenors;

import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class FragmentCallback implements FlowCollector {
    /**
     * Values 0 to 3 select their own branch; any other value handles SouhoolaTenors.
     */
    public final int kind;
    public final SouhoolaOptionsFragment fragment;

    public FragmentCallback(SouhoolaOptionsFragment souhoolaOptionsFragment, int kind) {
        this.kind = kind;
        this.fragment = souhoolaOptionsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String messageText = (String) obj;
                // Null values are skipped, so a flow reset to null shows no message.
                if (messageText != null) {
                    FragmentObservers.showMessage(this.fragment, messageText);
                }
                return unit;
            case 1:
                Integer messageId = (Integer) obj;
                if (messageId != null) {
                    SouhoolaOptionsFragment souhoolaOptionsFragment = this.fragment;
                    // The emitted Integer is treated as a string resource id and resolved against
                    // the fragment's resources.
                    String message = souhoolaOptionsFragment.getString(messageId.intValue());
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    FragmentObservers.showMessage(souhoolaOptionsFragment, message);
                }
                return unit;
            case 2:
                OptionItem charge = (OptionItem) obj;
                SouhoolaOptionsFragment souhoolaOptionsFragment2 = this.fragment;
                FragmentSouhoolaOptionsBindingBase binding = (FragmentSouhoolaOptionsBindingBase) souhoolaOptionsFragment2.getBinding();
                // The resource string is a format pattern filled with a single argument.
                String template = souhoolaOptionsFragment2.getString(2131886341);
                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                // The checkbox label uses amount converted by parseAmount plus the charge amount, or
                // plus 0.0 when there is no charge. For example, if the conversion yields 100.0
                // and the charge is 5.5, the argument is "105.5".
                String format = String.format(template, Arrays.copyOf(new Object[]{String.valueOf(FragmentObservers.parseAmount((String) ((SouhoolaOptionsViewModel) souhoolaOptionsFragment2.getViewModel()).amount.getValue()) + (charge != null ? charge.getAmount() : 0.0d))}, 1));
                binding.mCheckBox.setText(format);
                return unit;
            case 3:
                SouhoolaOptionsFragment souhoolaOptionsFragment3 = this.fragment;
                // A null selection leaves the arguments and navigation untouched.
                if (((OptionItem) obj) != null) {
                    // The arguments bundle is filled in place and then passed on below. If it is
                    // null, nothing is stored, but navigation still happens.
                    Bundle bundle = souhoolaOptionsFragment3.getArguments();
                    if (bundle != null) {
                        bundle.putParcelable("installmentPlans", (Parcelable) ((SouhoolaOptionsViewModel) souhoolaOptionsFragment3.getViewModel()).selectedPlan.getValue());
                    }
                    BaseBundle baseBundle = souhoolaOptionsFragment3.getArguments();
                    if (baseBundle != null) {
                        // financedAmount is stored as text of the remaining amount, so 750.0
                        // becomes "750.0", while discountAmount below is stored as a double.
                        baseBundle.putString("financedAmount", String.valueOf(((Number) ((SouhoolaOptionsViewModel) souhoolaOptionsFragment3.getViewModel()).remainingAmount.getValue()).doubleValue()));
                    }
                    BaseBundle baseBundle2 = souhoolaOptionsFragment3.getArguments();
                    if (baseBundle2 != null) {
                        baseBundle2.putDouble("discountAmount", ((Number) ((SouhoolaOptionsViewModel) souhoolaOptionsFragment3.getViewModel()).cashBackAmount.getValue()).doubleValue());
                    }
                    BaseBundle baseBundle3 = souhoolaOptionsFragment3.getArguments();
                    if (baseBundle3 != null) {
                        // The down payment is copied as the raw edit-text contents, not the parsed
                        // number.
                        baseBundle3.putString("downPayment", ((FragmentSouhoolaOptionsBindingBase) souhoolaOptionsFragment3.getBinding()).mInputField.mEditText.getText().toString());
                    }
                    // The same bundle, now filled, is handed to navigate, and installmentPlan is
                    // cleared only after navigation is requested.
                    souhoolaOptionsFragment3.getNavController().navigate(2131297437, souhoolaOptionsFragment3.getArguments());
                    ((SouhoolaOptionsViewModel) souhoolaOptionsFragment3.getViewModel()).installmentPlan.setValue(null);
                }
                return unit;
            default:
                SouhoolaTenors tenors = (SouhoolaTenors) obj;
                SouhoolaOptionsFragment souhoolaOptionsFragment4 = this.fragment;
                // With tenors, the amounts come from the response. Without them, the remaining
                // amount falls back to the total minus the parsed down payment, so a total of 1000
                // and a down payment of 200 gives 800.0, and cash back resets to 0.0.
                if (tenors != null) {
                    ((SouhoolaOptionsViewModel) souhoolaOptionsFragment4.getViewModel()).remainingAmount.setValue(new Double(tenors.getFinancedAmount()));
                    ((SouhoolaOptionsViewModel) souhoolaOptionsFragment4.getViewModel()).cashBackAmount.setValue(new Double(tenors.getDiscountAmount()));
                    souhoolaOptionsFragment4.showInstallmentPlans(tenors);
                } else {
                    ((SouhoolaOptionsViewModel) souhoolaOptionsFragment4.getViewModel()).remainingAmount.setValue(new Double(((SouhoolaOptionsViewModel) souhoolaOptionsFragment4.getViewModel()).getAmount() - ((Number) ((SouhoolaOptionsViewModel) souhoolaOptionsFragment4.getViewModel()).downPaymentValue.getValue()).doubleValue()));
                    ((SouhoolaOptionsViewModel) souhoolaOptionsFragment4.getViewModel()).cashBackAmount.setValue(new Double(0.0d));
                    OptionItemAdapter adapter = (OptionItemAdapter) souhoolaOptionsFragment4.installmentsAdapter.getValue();
                    // Clearing the items and resetting selectedPosition to -1 are each followed by
                    // notifyDataSetChanged, so the list redraws empty.
                    adapter.items = EmptyList.INSTANCE;
                    adapter.notifyDataSetChanged();
                    OptionItemAdapter adapter2 = (OptionItemAdapter) souhoolaOptionsFragment4.installmentsAdapter.getValue();
                    adapter2.selectedPosition = -1;
                    adapter2.notifyDataSetChanged();
                }
                return unit;
        }
    }
}
