package paycard;

import R7.J_2;
import R7.K_2;
import R7.O_2;

import app.payment.PaymentMethod;
import app.ui.base.ViewModelBase;

import com.obremex.obremex_sdk.ui.UiState;

import flow.MutableStateField;

import repository.PayCardRepository;

/**
 * ViewModel for the PayCardFragment.
 */
public final class PayCardViewModel extends ViewModelBase {
    public final PayCardRepository repository;
    public final O_2 loadingState;
    public final O_2 resultState;
    public final J_2 eventChannel;
    public final J_2 events;
    /** The OmanNet payment that waits for its OTP. */
    public final O_2 paymentIdState = K_2.c(null);
    public final MutableStateField<UiState> uiState = new MutableStateField<>(UiState.Empty.INSTANCE);
    public final MutableStateField<PaymentMethod> selectedMethod = new MutableStateField<>(null);

    public PayCardViewModel(PayCardRepository repository) {
        this.repository = repository;
        // Both states start null, and the collectors skip null values, so nothing navigates until
        // a value is set.
        this.loadingState = K_2.c(null);
        this.resultState = K_2.c(null);
        this.eventChannel = K_2.b(7, null);
        // events is the same object as eventChannel, not a copy.
        this.events = this.eventChannel;
    }
}
