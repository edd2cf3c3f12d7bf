/*
 * Gathers the new-card screen's views for NewCardFragmentBinding. The four input fields are
 * separate data bindings, each found by id under the root, bound to the embedded edit-text layout
 * and attached as a contained binding. The error lines, save choice, force-save text and pay
 * button come from slots 5 to 14 of the array the subclass gets from mapBindings. The subclass
 * finishes the setup with setRootTag and invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

/**
 * The views of obremex_sdk_fragment_new_card: the four card fields (each an
 * obremex_sdk_embedded_edit_text include), their error lines, the save-card choice and the pay
 * button. Slots: 1-4 unused (the includes are found by id), 5-11 the errors, 12 save, 13 force-save
 * text, 14 pay.
 */
public abstract class NewCardBaseBinding extends ViewDataBinding {
    public final CardInputFieldBinding cardNumberLayout;
    public final CardInputFieldBinding expiryLayout;
    public final CardInputFieldBinding cvvLayout;
    public final CardInputFieldBinding cardHolderLayout;
    public final TextView cardNumberError;
    public final TextView cardNumberTextEmptyError;
    public final TextView newCardEtExpiryError;
    public final TextView newCardEtExpiryTextEmptyError;
    public final TextView cvvError;
    public final TextView cvvTextEmptyError;
    public final TextView cardHolderNameError;
    public final CheckBox newCardCbSaveCard;
    public final TextView newCardTvForceSaveText;
    public final Button newCardBtnPay;

    protected NewCardBaseBinding(View root, Object[] bindings) {
        // Zero observed local fields.
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        // All four fields use the same embedded layout, so only the look-up id tells them apart;
        // the subclass later gives each its own label, input type and length.
        this.cardNumberLayout = DataBindingUtil.bind(root.findViewById(R.id.cardNumberLayout), R.layout.obremex_sdk_embedded_edit_text);
        this.expiryLayout = DataBindingUtil.bind(root.findViewById(R.id.expiryLayout), R.layout.obremex_sdk_embedded_edit_text);
        this.cvvLayout = DataBindingUtil.bind(root.findViewById(R.id.cvvLayout), R.layout.obremex_sdk_embedded_edit_text);
        this.cardHolderLayout = DataBindingUtil.bind(root.findViewById(R.id.cardHolderLayout), R.layout.obremex_sdk_embedded_edit_text);
        // Slots 5 to 14 follow the fields' order: two number errors, two expiry errors, two CVV
        // errors and the holder error, then save, force-save text and pay.
        this.cardNumberError = (TextView) bindings[5];
        this.cardNumberTextEmptyError = (TextView) bindings[6];
        this.newCardEtExpiryError = (TextView) bindings[7];
        this.newCardEtExpiryTextEmptyError = (TextView) bindings[8];
        this.cvvError = (TextView) bindings[9];
        this.cvvTextEmptyError = (TextView) bindings[10];
        this.cardHolderNameError = (TextView) bindings[11];
        this.newCardCbSaveCard = (CheckBox) bindings[12];
        this.newCardTvForceSaveText = (TextView) bindings[13];
        this.newCardBtnPay = (Button) bindings[14];
        // Linking the fields as contained bindings ties them to this binding, so their rebind
        // requests run through it.
        for (CardInputFieldBinding field : new CardInputFieldBinding[]{this.cardNumberLayout, this.expiryLayout, this.cvvLayout, this.cardHolderLayout}) {
            setContainedBinding(field);
        }
    }
}
