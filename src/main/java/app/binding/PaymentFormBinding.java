/*
 * Keeps the four new-card text inputs and the CardFormViewModel flows in sync in both directions.
 * executeBindings checks the dirty bits, registers this binding on each needed StateFlow through
 * updateStateFlowRegistration and copies the current values into the EditTexts. On a full rebind
 * it also attaches the four inverse text listeners. When a registered flow emits, onFieldChange
 * sets the bit for its slot, and the next executeBindings refreshes just that input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.newcard.ui.CardFormViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.obremex.obremex_sdk.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PaymentFormBinding extends BasePaymentFormBinding {

    /**
     * Maps layout view ids to indices 5 to 20 of the binding array; none of these views gets a
     * field in this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.primaryInput, 5);
        sViewsWithIds.put(R.id.noteInputContainer, 6);
        sViewsWithIds.put(R.id.inputTitle3, 7);
        sViewsWithIds.put(R.id.tertiaryInputContainer, 8);
        sViewsWithIds.put(R.id.secondaryInputContainer, 9);
        sViewsWithIds.put(R.id.primaryIcon, 10);
        sViewsWithIds.put(R.id.secondaryInput, 11);
        sViewsWithIds.put(R.id.secondaryIcon, 12);
        sViewsWithIds.put(R.id.noteInput, 13);
        sViewsWithIds.put(R.id.noteIcon, 14);
        sViewsWithIds.put(R.id.tertiaryInput, 15);
        sViewsWithIds.put(R.id.tertiaryIcon, 16);
        sViewsWithIds.put(R.id.inputTitle1, 17);
        sViewsWithIds.put(R.id.inputTitle2, 18);
        sViewsWithIds.put(R.id.inputTitle4, 19);
        sViewsWithIds.put(R.id.checkboxTerms, 20);
    }

    /**
     * Bits 0x1 card number, 0x2 holder name, 0x4 expiry and 0x8 CVV match slots 0 to 3. 0x40 is
     * the full-rebind bit from invalidateAll, and 0x20 is tested alongside every field bit, so it
     * refreshes all four.
     */
    public long mDirtyFlags;

    /**
     * Handed to setTextWatcher on a full rebind; the CardTextListener fields copy card number and
     * expiry back, and the HolderCvvTextListener fields are attached to the holder name and CVV
     * inputs.
     */
    public CardTextListener cardNumberListener;
    public HolderCvvTextListener cardHolderNameListener;
    public CardTextListener expiryListener;
    public HolderCvvTextListener cvvListener;

    public PaymentFormBinding(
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
        super(component, root, cvv, ivInfo,
                cardNumber, newCardEtExpiry, ivMada, ivOmanNet, ivMeeza, ivCardBrand,
                lyAcceptedCards, cbSaveCard, cardHolderName, tvCardNumberError, tvExpiryDateError, tvHolderNameError, tvCvvError, viewDivider);
    }

    @Override
    public final void executeBindings() {
        long dirty;

        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CardFormViewModel viewModel = this.viewModel;
        MutableStateFlow cardNumberField;

        MutableStateFlow cardHolderField;
        String cardHolderText = null;

        MutableStateFlow cvvField;
        String cvvText = null;

        MutableStateFlow expiryField;
        String expiryText = null;
        String cardNumberText = null;
        // 0x6F is 0x40 | 0x20 | 0xF, the union of the four masks checked inside.
        if ((dirty & 0x6FL) != 0L) {

            // Example: after invalidateAll, dirty is 0x40 and every block runs; when only the card
            // number flow has emitted, dirty is 0x1, so only this block and the matching setText
            // further down run.
            if ((dirty & 0x61L) != 0L) {
                cardNumberField = null;
                if (viewModel != null) {
                    cardNumberField = viewModel.cardNumberFlow;
                }
                // Re-registers slot 0 on the current flow each time, so swapping the view model
                // moves the subscription; a null flow clears the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, cardNumberField);

                if (cardNumberField != null) {
                    cardNumberText = (String) cardNumberField.getValue();
                }
            }

            if ((dirty & 0x62L) != 0L) {
                cardHolderField = null;
                if (viewModel != null) {
                    cardHolderField = viewModel.cardHolderFlow;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, cardHolderField);

                if (cardHolderField != null) {
                    cardHolderText = (String) cardHolderField.getValue();
                }
            }

            if ((dirty & 0x64L) != 0L) {
                expiryField = null;
                if (viewModel != null) {
                    expiryField = viewModel.expiryFlow;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, expiryField);

                if (expiryField != null) {
                    expiryText = (String) expiryField.getValue();
                }
            }

            if ((dirty & 0x68L) != 0L) {
                cvvField = null;
                if (viewModel != null) {
                    cvvField = viewModel.cvvFlow;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, cvvField);

                if (cvvField != null) {
                    cvvText = (String) cvvField.getValue();
                }
            }
        }

        // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
        // writing back a value that came from the view causes no extra watcher call.
        if ((dirty & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(cardHolderName, cardHolderText);
        }

        // Watchers are attached only on a full rebind (0x40); a per-field refresh leaves them as
        // they are.
        if ((dirty & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(cardHolderName, null, null, null, cardHolderNameListener);
            TextViewBindingAdapter.setTextWatcher(cardNumber, null, null, null, cardNumberListener);
            TextViewBindingAdapter.setTextWatcher(cvv, null, null, null, cvvListener);
            TextViewBindingAdapter.setTextWatcher(newCardEtExpiry, null, null, null, expiryListener);
        }

        if ((dirty & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(cardNumber, cardNumberText);
        }

        if ((dirty & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(cvv, cvvText);
        }

        if ((dirty & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(newCardEtExpiry, expiryText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit, including one set by onFieldChange, is waiting for
            // executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x40 matches every mask in executeBindings, so
            // all four flows are re-registered and all inputs rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration: 0 card number, 1 holder, 2
     * expiry, 3 CVV. Only fieldId 0 sets a dirty bit, and true is returned only then.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        switch (localFieldId) {
            case 0:
                // fieldId 0 is what the StateFlow registration reports when the flow emits;
                // returning true makes the base class request a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;

            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;

            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;

            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;

            default:
                return false;
        }
    }
}
