/*
 * Declares the abstract binding for the new-card payment form. It holds the text inputs for card
 * number, expiry, holder name and CVV, along with the card-brand and accepted-card icons, the
 * save-card box and one error text per input. PaymentFormBinding fills these views from the
 * CardFormViewModel kept in viewModel. CardTextListener reads viewModel to copy typed card number
 * and expiry text back into its flows.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.newcard.ui.CardFormViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class BasePaymentFormBinding extends ViewDataBinding {

    public final EditText cvv;

    public final ImageView ivInfo;

    public final EditText cardNumber;

    public final EditText newCardEtExpiry;

    public final ImageView ivMada;

    public final ImageView ivOmanNet;

    public final ImageView ivMeeza;

    public final ImageView ivCardBrand;

    public final LinearLayout lyAcceptedCards;

    public final MaterialCheckBox cbSaveCard;

    public final EditText cardHolderName;

    public final TextView tvCardNumberError;

    public final TextView tvExpiryDateError;

    public final TextView tvHolderNameError;

    public final TextView tvCvvError;

    public final View viewDivider;

    /**
     * Read by PaymentFormBinding.executeBindings to find the four text flows and by
     * CardTextListener on each text change; while it is null, typed text is dropped and a full
     * rebind passes null text to the four inputs.
     */
    public CardFormViewModel viewModel;

    public BasePaymentFormBinding(
            DataBindingComponent component,
            View root,
            EditText cvv,
            ImageView ivInfo,
            EditText cardNumber,
            EditText newCardEtExpiry,
            ImageView ivMada,
            ImageView ivOmanNet,
            ImageView ivMeeza,
            ImageView ivCardBrand,
            LinearLayout lyAcceptedCards,
            MaterialCheckBox cbSaveCard,
            EditText cardHolderName,
            TextView tvCardNumberError,
            TextView tvExpiryDateError,
            TextView tvHolderNameError,
            TextView tvCvvError,
            View viewDivider
    ) {
        // The 4 is the number of observable local field slots; PaymentFormBinding uses slots 0 to
        // 3 for the card number, holder name, expiry and CVV flows.
        super(component, root, 4);
        this.cvv = cvv;
        this.ivInfo = ivInfo;
        this.cardNumber = cardNumber;
        this.newCardEtExpiry = newCardEtExpiry;
        this.ivMada = ivMada;
        this.ivOmanNet = ivOmanNet;
        this.ivMeeza = ivMeeza;
        this.ivCardBrand = ivCardBrand;
        this.lyAcceptedCards = lyAcceptedCards;
        this.cbSaveCard = cbSaveCard;
        this.cardHolderName = cardHolderName;
        this.tvCardNumberError = tvCardNumberError;
        this.tvExpiryDateError = tvExpiryDateError;
        this.tvHolderNameError = tvHolderNameError;
        this.tvCvvError = tvCvvError;
        this.viewDivider = viewDivider;
    }
}
