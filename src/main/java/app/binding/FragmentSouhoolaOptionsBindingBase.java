/*
 * Holds the Souhoola options screen's views and its two variables for a concrete binding to fill
 * and bind. Only fields and a constructor live here.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.souhoola.options.SouhoolaOptionsViewModel;

import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Views and variables of the Souhoola options layout: the submit button, the "pay now" check box,
 * the down payment field, the plan list and the installment and remaining amount texts.
 */
public abstract class FragmentSouhoolaOptionsBindingBase extends ViewDataBinding {
    public final SDKCustomButton mSubmitButton;
    public final CheckBox mCheckBox;
    /**
     * An included input field binding for the down payment, not a plain view.
     */
    public final SouhoolaInputFieldBinding mInputField;
    public final GridView souhoolaPlans;
    public final TextView mInstallmentText;
    public final TextView mRemainingText;
    /**
     * These are public fields with no setters here, so assigning them does not by itself mark
     * anything dirty or request a rebind.
     */
    public SouhoolaOptionsFragment mFragment;
    public SouhoolaOptionsViewModel mViewModel;

    public FragmentSouhoolaOptionsBindingBase(DataBindingComponent component, View root, SDKCustomButton submitButton, CheckBox checkBox,
                           SouhoolaInputFieldBinding inputField, GridView souhoolaPlans, TextView installmentText,
                           TextView remainingText) {
        // Reserves seven observed fields for the concrete binding, which tracks them by local
        // field id.
        super(component, root, 7);
        this.mSubmitButton = submitButton;
        this.mCheckBox = checkBox;
        this.mInputField = inputField;
        this.souhoolaPlans = souhoolaPlans;
        this.mInstallmentText = installmentText;
        this.mRemainingText = remainingText;
    }
}
