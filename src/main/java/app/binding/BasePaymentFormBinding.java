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

/**
 * Holds the views of the card form layout and the view model they bind to; PaymentFormBinding does
 * the binding work.
 */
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
     * Not final: it is set after construction, and every listener and rebind reads it again, so it
     * can still be null when text first changes.
     */
    public CardFormViewModel viewModel;

    public BasePaymentFormBinding(
            DataBindingComponent component,
            View root,
            EditText primaryInput,
            ImageView primaryIcon,
            EditText secondaryInput,
            EditText tertiaryInput,
            ImageView firstIcon,
            ImageView secondIcon,
            ImageView thirdIcon,
            ImageView fourthIcon,
            LinearLayout inputContainer,
            MaterialCheckBox termsCheckBox,
            EditText noteInput,
            TextView firstTitle,
            TextView secondTitle,
            TextView thirdTitle,
            TextView fourthTitle,
            View rootView
    ) {
        // The 4 is the count of observed fields. PaymentFormBinding uses slots 0 to 3 (card
        // number, holder, expiry, CVV), so a new slot needs this raised.
        super(component, root, 4);
        this.cvv = primaryInput;
        this.ivInfo = primaryIcon;
        this.cardNumber = secondaryInput;
        this.newCardEtExpiry = tertiaryInput;
        this.ivMada = firstIcon;
        this.ivOmanNet = secondIcon;
        this.ivMeeza = thirdIcon;
        this.ivCardBrand = fourthIcon;
        this.lyAcceptedCards = inputContainer;
        this.cbSaveCard = termsCheckBox;
        this.cardHolderName = noteInput;
        this.tvCardNumberError = firstTitle;
        this.tvExpiryDateError = secondTitle;
        this.tvHolderNameError = thirdTitle;
        this.tvCvvError = fourthTitle;
        this.viewDivider = rootView;
    }
}
