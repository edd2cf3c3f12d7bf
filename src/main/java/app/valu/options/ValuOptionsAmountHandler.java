/*
 * Handles a tenure chosen from the Valu tenure list. In mode 0 it stores the tenure in the view
 * model's selectedTenure. It then rewrites the amount checkbox label from a format string, using
 * the parsed down payment input plus the tenure's amount. The box is ticked only when both are
 * zero. Other modes only store the tenure. ValuOptionsUiUpdater builds it with mode 1 for an
 * emptied list.
 */
package app.valu.options;

import app.binding.ValuOptionsBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import observers.FragmentObservers;

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment;

import java.util.Arrays;

import model.ValuTenure;

/**
 * Receives a ValuTenure; mode 0 records it and refreshes the amount checkbox, any other mode
 * only records it.
 */
public final class ValuOptionsAmountHandler implements Function1 {
    public final ValuOptionsFragment fragment;
    public final int mode;

    public ValuOptionsAmountHandler(ValuOptionsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The unchecked cast throws ClassCastException for anything other than a ValuTenure; a
        // null passes the cast and is then rejected by checkNotNullParameter.
        ValuTenure event = (ValuTenure) value;
        switch (this.mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(event, "it");
                    ValuOptionsFragment fragment = this.fragment;
                    // The tapped tenure replaces any tenure chosen before.
                    fragment.getViewModel().selectedTenure.setValue(event);
                    ValuOptionsBinding binding = fragment.getBinding();
                    String format = fragment.getString(2131886341);
                    Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                    double amount = FragmentObservers.parseAmount(
                            (String) fragment.getViewModel().downPaymentInput.getValue());
                    Double eventAmount = event.getAmount();
                    // A null tenure amount counts as 0.0: with input "100" and a tenure amount of
                    // 250.0 the label argument is "350.0", and with a null amount it is "100.0".
                    Object[] formatArgs = {String.valueOf(amount + (eventAmount != null ? eventAmount.doubleValue() : 0.0))};
                    boolean checked = true;
                    String text = String.format(format, Arrays.copyOf(formatArgs, 1));
                    binding.checkBox.setText(text);
                    Double currentAmount;
                    // Checked only when both the entered amount and the event amount are zero.
                    if (FragmentObservers.parseAmount(
                            (String) fragment.getViewModel().downPaymentInput.getValue()) != 0.0
                            || (currentAmount = event.getAmount()) == null
                            || currentAmount.doubleValue() != 0.0) {
                        checked = false;
                    }
                    binding.checkBox.setChecked(checked);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(event, "it");
                    fragment.getViewModel().selectedTenure.setValue(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
