/*
 * Holds the tenure screen's views: the header, three amount inputs, the hint and status texts, the
 * tenure list, the check box and the submit button. It also holds the fragment and view model that
 * a subclass reads when binding and on submit. Both variables are public and null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import app.valu.options.ValuOptionsViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the valU tenures screen (obremex_sdk_fragment_valu_options) and its two variables,
 * the fragment and its view model.
 */
public abstract class ValuOptionsBinding extends ViewDataBinding {
    public final MainHeaderBinding header;
    public final TextView subtitle;
    /** The down payment, cash back and gift card amounts the customer enters. */
    public final EditText downPaymentInput;
    public final EditText cashBackInput;
    public final EditText giftCardInput;
    public final TextView downPaymentHint;
    public final TextView noBalanceView;
    public final TextView statusView;
    public final ListView tenorList;
    public final CheckBox checkBox;
    public final SDKCustomButton submitButton;
    /**
     * Read on bind for the header and on submit for the payment method and arguments.
     */
    public ValuOptionsFragment fragment;
    /**
     * Supplies the state fields the amount inputs write into, the chosen tenure and the loading
     * flag.
     */
    public ValuOptionsViewModel viewModel;

    protected ValuOptionsBinding(Object component, View root, MainHeaderBinding header, TextView subtitle,
            EditText downPaymentInput, EditText cashBackInput, EditText giftCardInput, TextView downPaymentHint,
            TextView noBalanceView, TextView statusView, ListView tenorList, CheckBox checkBox,
            SDKCustomButton submitButton) {
        super(component, root, 0);
        this.header = header;
        this.subtitle = subtitle;
        this.downPaymentInput = downPaymentInput;
        this.cashBackInput = cashBackInput;
        this.giftCardInput = giftCardInput;
        this.downPaymentHint = downPaymentHint;
        this.noBalanceView = noBalanceView;
        this.statusView = statusView;
        this.tenorList = tenorList;
        this.checkBox = checkBox;
        this.submitButton = submitButton;
    }
}
