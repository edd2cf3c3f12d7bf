package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of obremex_sdk_amount_header: a summary row with a value and its title.
 */
public abstract class SummaryItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout mLayout;
    public final TextView mValueText;
    public final TextView mTitleText;
    public String mSummaryValue;
    public String mSummaryTitle;

    public SummaryItemBindingBase(DataBindingComponent component, View root, ConstraintLayout layout, TextView value, TextView title) {
        super(component, root, 0);
        this.mLayout = layout;
        this.mValueText = value;
        this.mTitleText = title;
    }

    public abstract void setSummaryTitle(String title);

    public abstract void setSummaryValue(String value);
}
