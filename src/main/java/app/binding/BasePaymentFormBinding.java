package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.newcard.ui.CardFormViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import databinding.BindingBase;
import databinding.BindingComponent;

/**
 * Holds the views of the card form layout and the view model they bind to; PaymentFormBinding does
 * the binding work.
 */
public abstract class BasePaymentFormBinding extends BindingBase {

    public final EditText primaryInput;

    public final ImageView primaryIcon;

    public final EditText secondaryInput;

    public final EditText tertiaryInput;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final LinearLayout inputContainer;

    public final MaterialCheckBox termsCheckBox;

    public final EditText noteInput;

    public final TextView firstTitle;

    public final TextView secondTitle;

    public final TextView thirdTitle;

    public final TextView fourthTitle;

    public final View rootView;

    /**
     * Not final: it is set after construction, and every listener and rebind reads it again, so it
     * can still be null when text first changes.
     */
    public CardFormViewModel viewModel;

    public BasePaymentFormBinding(
            BindingComponent component,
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
        this.primaryInput = primaryInput;
        this.primaryIcon = primaryIcon;
        this.secondaryInput = secondaryInput;
        this.tertiaryInput = tertiaryInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.inputContainer = inputContainer;
        this.termsCheckBox = termsCheckBox;
        this.noteInput = noteInput;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.fourthTitle = fourthTitle;
        this.rootView = rootView;
    }
}
