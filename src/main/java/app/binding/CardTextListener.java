/*
 * Copies text typed into the card number or expiry input back into the matching MutableStateFlow
 * of the form's CardFormViewModel. It is the inverse half of the two-way binding that
 * PaymentFormBinding sets up by attaching its text watchers.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import app.newcard.ui.CardFormViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies typed text back into the view model. Id 0 copies cardNumber into cardNumberFlow.
 * Every other id copies newCardEtExpiry into expiryFlow.
 */
public final class CardTextListener implements InverseBindingListener {

    /**
     * Fixed at construction; only 0 is treated specially, so any other value makes this the expiry
     * listener.
     */
    public final int id;
    public final PaymentFormBinding binding;

    public CardTextListener(PaymentFormBinding binding, int switchId) {
        this.id = switchId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (id) {
            case 0:
                BasePaymentFormBinding numberBinding = binding;
                String cardNumberText = TextViewBindingAdapter.getTextString(numberBinding.cardNumber);
                CardFormViewModel viewModel = numberBinding.viewModel;
                // Text typed before a view model is attached, or while the target flow is null, is
                // dropped rather than queued.
                if (viewModel == null) return;
                MutableStateFlow cardNumberField = viewModel.cardNumberFlow;
                if (cardNumberField == null) return;
                // A MutableStateFlow emits nothing when set to a value equal to its current one,
                // so echoing back text that executeBindings just wrote does not trigger another
                // update.
                cardNumberField.setValue(cardNumberText);
                return;

            default:
                BasePaymentFormBinding expiryBinding = binding;
                String expiryText = TextViewBindingAdapter.getTextString(expiryBinding.newCardEtExpiry);
                CardFormViewModel cardViewModel = expiryBinding.viewModel;
                if (cardViewModel == null) return;
                MutableStateFlow expiryField = cardViewModel.expiryFlow;
                if (expiryField == null) return;
                expiryField.setValue(expiryText);
                return;
        }
    }
}
