/*
 * Holds the two views of the mobile wallet screen for a concrete binding to wire up; the root goes
 * to ViewDataBinding with no binding component and no local observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/** The views of the mobile wallet screen: the wallet's mobile number and the pay button. */
public abstract class WalletBinding extends ViewDataBinding {
    public final EditText mobileInput;
    public final SDKCustomButton payButton;

    public WalletBinding(View root, EditText mobileInput, SDKCustomButton payButton) {
        super(null, root, 0);
        this.mobileInput = mobileInput;
        this.payButton = payButton;
    }
}
