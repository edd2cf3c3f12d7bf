/*
 * Acts as the inverse-binding listener for two card form fields, chosen by the id given at
 * construction. On each text change it reads that field's current text and writes it into the
 * matching view model flow.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import app.newcard.ui.CardFormViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies typed text back into the view model. Id 0 copies cardHolderName into cardHolderFlow. Every
 * other id copies cvv into cvvFlow.
 */
public final class HolderCvvTextListener implements InverseBindingListener {

    public final int id;
    public final PaymentFormBinding binding;

    /**
     * Any switchId other than 0 selects the CVV field, so ids such as 1 or 5 behave the same.
     */
    public HolderCvvTextListener(PaymentFormBinding binding, int switchId) {
        this.id = switchId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (id) {
            case 0:
                BasePaymentFormBinding holderBinding = binding;
                String holderText = TextViewBindingAdapter.getTextString(holderBinding.cardHolderName);
                CardFormViewModel viewModel = holderBinding.viewModel;
                // Text typed before the view model or its field is set is dropped, not queued.
                if (viewModel == null) return;
                MutableStateFlow cardHolderField = viewModel.cardHolderFlow;
                if (cardHolderField == null) return;
                // setValue replaces the flow's value, and a StateFlow does not emit again when the
                // new text equals the current one.
                cardHolderField.setValue(holderText);
                return;

            default:
                BasePaymentFormBinding cvvBinding = binding;
                String cvvText = TextViewBindingAdapter.getTextString(cvvBinding.cvv);
                CardFormViewModel cardViewModel = cvvBinding.viewModel;
                // As in the holder case, a missing view model or flow drops the edit.
                if (cardViewModel == null) return;
                MutableStateFlow cvvField = cardViewModel.cvvFlow;
                if (cvvField == null) return;
                cvvField.setValue(cvvText);
                return;
        }
    }
}
