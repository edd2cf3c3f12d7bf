/*
 * Holds the Forsa screen's views for the concrete binding, which supplies them from its slot
 * mapping. It adds no binding logic and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * The views of the Forsa screen: the mobile number input (phoneEditText is its edit text), the
 * button that shows the customer's tenures, the tenure list, the agree box and the pay button.
 */
public abstract class ForsaFragmentBindingBase extends ViewDataBinding {
    public final SouhoolaInputFieldBinding mobileInputBinding;
    public final EditText phoneEditText;
    public final SDKCustomButton sendButton;
    public final PowerSpinnerView tenureSpinner;
    public final RecyclerView tenuresRecycler;
    public final CheckBox agreeCheckBox;
    public final SDKCustomButton submitButton;

    public ForsaFragmentBindingBase(View root, SouhoolaInputFieldBinding mobileInputBinding, SDKCustomButton sendButton,
            PowerSpinnerView tenureSpinner, RecyclerView tenuresRecycler, CheckBox agreeCheckBox, SDKCustomButton submitButton) {
        // No data binding component and zero observed fields are passed, so nothing here is
        // watched for changes.
        super(null, root, 0);
        this.mobileInputBinding = mobileInputBinding;
        // Taken from the include at construction, so phoneEditText is the edit text of
        // mobileInputBinding and needs no slot of its own; mobileInputBinding must not be null.
        this.phoneEditText = mobileInputBinding.mEditText;
        this.sendButton = sendButton;
        this.tenureSpinner = tenureSpinner;
        this.tenuresRecycler = tenuresRecycler;
        this.agreeCheckBox = agreeCheckBox;
        this.submitButton = submitButton;
    }
}
