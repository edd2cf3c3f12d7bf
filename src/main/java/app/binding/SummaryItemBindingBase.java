/*
 * Holds a summary row's views (the layout, the amount text and the currency text) and the two
 * strings meant for them. Subclasses decide how setAmount and setCurrency mark the row for
 * rebinding. The zero passed to the superclass means this binding observes no fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of obremex_sdk_amount_header: a summary row with the amount and its currency.
 */
public abstract class SummaryItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout mLayout;
    public final TextView mAmountText;
    public final TextView mCurrencyText;
    public String mAmount;
    public String mCurrency;

    public SummaryItemBindingBase(DataBindingComponent component, View root, ConstraintLayout layout, TextView amountText, TextView currencyText) {
        super(component, root, 0);
        this.mLayout = layout;
        this.mAmountText = amountText;
        this.mCurrencyText = currencyText;
    }

    public abstract void setCurrency(String currency);

    public abstract void setAmount(String amount);
}
