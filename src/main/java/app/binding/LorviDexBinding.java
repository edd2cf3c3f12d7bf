/*
 * Declares what the wallet payment screen's binding fills: the number and OTP inputs, the pay
 * button, and the fragment and view model. LorviDexBindingImpl reads these when it binds and when
 * Pay is clicked.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import com.obremex.obremex_sdk.ui.payment_methods.pk.lorvidex.LorviDexFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import androidx.databinding.ViewDataBinding;

import lorvidex.fragment.LorviDexViewModel;

/**
 * Views of the LorviDex (JazzCash) screen: the wallet's mobile number, the OTP it sent and the pay
 * button. The fragment and view model are set after construction.
 */
public abstract class LorviDexBinding extends ViewDataBinding {
    public final EditText mobileNumberInput;
    public final EditText otpInput;
    public final SDKCustomButton payButton;
    /**
     * Neither variable is set by this constructor. Until they are, the pay click does nothing and
     * the inputs are bound to null text.
     */
    public LorviDexFragment mFragment;
    public LorviDexViewModel mViewModel;

    public LorviDexBinding(Object component, View root, EditText mobileNumberInput, EditText otpInput, SDKCustomButton payButton) {
        // Two observed local fields: 0 the OTP state, 1 the mobile number state.
        super(component, root, 2);
        this.mobileNumberInput = mobileNumberInput;
        this.otpInput = otpInput;
        this.payButton = payButton;
    }
}
