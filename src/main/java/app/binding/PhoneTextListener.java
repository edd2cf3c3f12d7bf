package app.binding;

import databinding.ChangeListener;
import app.newcard.ui.CardFormViewModel;
import flow.MutableStateField;
import adapters.BindingAdapters;

/**
 * Copies typed text back into the view model. Id 0 copies primaryInput into cardHolderFlow. Every
 * other id copies tertiaryInput into cvvFlow.
 */
public final class PhoneTextListener implements ChangeListener {

    public final int id;
    public final PaymentFormBinding binding;

    public PhoneTextListener(PaymentFormBinding binding, int switchId) {
        this.id = switchId;
        this.binding = binding;
    }

    @Override
    public final void onChanged() {
        switch (id) {
            case 0:
                BasePaymentFormBinding holderBinding = binding;
                String primaryText = BindingAdapters.getTextString(holderBinding.primaryInput);
                CardFormViewModel viewModel = holderBinding.viewModel;
                // Text typed before the view model or its field is set is dropped, not queued.
                if (viewModel == null) return;
                MutableStateField cardHolderField = viewModel.cardHolderFlow;
                if (cardHolderField == null) return;
                cardHolderField.setValue(primaryText);
                return;

            default:
                BasePaymentFormBinding cvvBinding = binding;
                String tertiaryText = BindingAdapters.getTextString(cvvBinding.tertiaryInput);
                CardFormViewModel cardViewModel = cvvBinding.viewModel;
                if (cardViewModel == null) return;
                MutableStateField cvvField = cardViewModel.cvvFlow;
                if (cvvField == null) return;
                cvvField.setValue(tertiaryText);
                return;
        }
    }
}
