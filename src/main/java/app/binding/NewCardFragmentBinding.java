/*
 * Sets up the new-card form and runs its pay step. On a full rebind it attaches the pay listener
 * and gives each embedded field its label, hint, input type and length; it rebinds all four fields
 * on every pass. A Pay click has the fragment check every field as if it lost focus, and stops if
 * any error line is visible. Otherwise it copies the expiry, CVV and holder text into the view
 * model and launches PayNewCardAction on the view model's scope.
 */
package app.binding;

import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.callback.ClickListener;
import app.callback.ClickHandler;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardFragment;

import coroutines.CoroutineLauncher;

import newcard.NewCardViewModel;
import newcard.PayNewCardAction;

/**
 * Binding of obremex_sdk_fragment_new_card. The pay button copies the expiry, CVV and holder into
 * the view model (the card number is already there, as digits) and pays with the screen's payment
 * method and tenure. Bits: 0x100 view model, 0x200 fragment, 0x400 full rebind.
 */
public final class NewCardFragmentBinding extends NewCardBaseBinding implements ClickHandler {
    public final ClickListener payClick;
    public NewCardFragment fragment;
    public NewCardViewModel viewModel;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the full-rebind
     * bit.
     */
    public long dirtyFlags = -1L;

    public NewCardFragmentBinding(View root) {
        super(root, mapBindings(root, 15, null, null));
        setRootTag(root);
        // Id 1 is the only source onCallback gets, so it isn't checked there.
        this.payClick = new ClickListener(1, 0, this);
        // Also invalidates the four fields, so the first rebind gives each of them its setup.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields' labels, input types and lengths are set on a full rebind; the fields' own
        // bindings run on every rebind, so a later length (the CVV's, by brand) reaches its field.
        if ((flags & 0x400L) != 0L) {
            this.newCardBtnPay.setOnClickListener(this.payClick);
            // Up to 19 characters for the number; the icon is turned on for this field only.
            field(this.cardNumberLayout, R.string.card_number_hint, InputType.TYPE_CLASS_NUMBER, 19);
            // Up to 5 characters for the expiry, entered with the phone input class, whose keypad
            // has symbols as well as digits.
            field(this.expiryLayout, R.string.card_expiry_hint, InputType.TYPE_CLASS_PHONE, 5);
            // The CVV is numeric and masked, capped at 3 characters here.
            field(this.cvvLayout, R.string.card_cvv_hint, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, 3);
            this.cardNumberLayout.setIconVisible(true);
            // Holder names are upper-cased as typed, up to 50 characters.
            field(this.cardHolderLayout, R.string.card_holder_hint, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 50);
        }
        executeBindingsOn(this.cardNumberLayout);
        executeBindingsOn(this.expiryLayout);
        executeBindingsOn(this.cvvLayout);
        executeBindingsOn(this.cardHolderLayout);
    }

    private void field(CardInputFieldBinding field, int label, int inputType, int maxLength) {
        // Label and hint get the same resource string, read from the root's context at bind time.
        String text = getRoot().getContext().getString(label);
        field.setLabel(text);
        field.setHint(text);
        field.setInputType(inputType);
        field.setMaxLength(maxLength);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any field counts as pending here.
        return this.cardNumberLayout.hasPendingBindings() || this.expiryLayout.hasPendingBindings() || this.cvvLayout.hasPendingBindings() || this.cardHolderLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400L;
        }
        // The fields are invalidated with this binding, so a full rebind reapplies their own setup
        // too.
        this.cardNumberLayout.invalidateAll();
        this.expiryLayout.invalidateAll();
        this.cvvLayout.invalidateAll();
        this.cardHolderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    /**
     * Pay: a click before the fragment and view model are set does nothing. Every field gets the
     * check the screen runs when it loses focus (the card number last, as it re-checks the CVV's
     * length), and Pay goes only when none of them shows an error.
     */
    @Override
    public final void onCallback(int sourceId) {
        NewCardFragment fragment = this.fragment;
        NewCardViewModel viewModel = this.viewModel;
        // paymentMethod is needed for its key, so a screen without one also ignores the click.
        if (fragment == null || viewModel == null || fragment.paymentMethod == null) {
            return;
        }
        for (CardInputFieldBinding field : new CardInputFieldBinding[]{this.cardHolderLayout, this.expiryLayout, this.cvvLayout, this.cardNumberLayout}) {
            fragment.onFocusChange(field.editText, false);
        }
        // If the checks left, say, the CVV error visible, the click ends here with nothing copied
        // or sent.
        for (View error : new View[]{this.cardNumberError, this.cardNumberTextEmptyError, this.newCardEtExpiryError,
                this.newCardEtExpiryTextEmptyError, this.cvvError, this.cvvTextEmptyError, this.cardHolderNameError}) {
            if (error.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        // The three texts are copied only now, so a rejected click leaves the view model's values
        // as they were. The card number isn't copied here.
        viewModel.getExpiryDate().setValue(this.expiryLayout.editText.getText().toString());
        viewModel.getCvv().setValue(this.cvvLayout.editText.getText().toString());
        viewModel.getCardHolderName().setValue(this.cardHolderLayout.editText.getText().toString());
        // The payment gets the method's key and the fragment's tenure, and runs on the view
        // model's scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new PayNewCardAction(viewModel, fragment.paymentMethod.key, fragment.tenure, null), 3);
    }
}
