/*
 * Declares the views and the two variables of the valU screen's generated binding. Subclasses
 * implement the two setters, and the getters only return what was last stored in the fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import androidx.databinding.ViewDataBinding;
import ui.valu.PayValuViewModel;

/**
 * The views of the valU mobile number screen (obremex_sdk_fragment_pay_valu) and its variables
 * payValuFragment and payValuVM.
 */
public abstract class BaseValuPaymentBinding extends ViewDataBinding {
    public final SDKCustomButton submitButton;
    public final EditText mobileInput;
    public PayValuFragment fragment;
    /** Not public, so the fragment's own viewModel is the one its with(binding) block reads. */
    protected PayValuViewModel viewModel;

    protected BaseValuPaymentBinding(Object component, View root, SDKCustomButton submitButton, EditText mobileInput) {
        // Passes zero observed fields, so this base watches nothing for changes by itself.
        super(component, root, 0);
        this.submitButton = submitButton;
        this.mobileInput = mobileInput;
    }

    /**
     * Returns whatever was last stored in fragment, which is null before anything is assigned.
     */
    public PayValuFragment getPayValuFragment() {
        return this.fragment;
    }

    public abstract void setPayValuFragment(PayValuFragment fragment);

    public PayValuViewModel getPayValuVM() {
        return this.viewModel;
    }

    public abstract void setPayValuVM(PayValuViewModel viewModel);
}
