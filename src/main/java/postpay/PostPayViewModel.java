/*
 * A view model in Java that implements InstalmentCheckout, which gives shared instalment code the
 * provider name, the repository and the flows. The interface methods return the same objects as
 * the public fields, so the fragment and the checkout code share one state.
 */
package postpay;

import app.payment.tabby.InstalmentCheckout;
import transaction.TransactionResult;
import app.ui.base.ViewModelBase;

import flow.MutableSharedFlow;
import flow.MutableStateField;
import flow.StateFlowKt;

import repository.PaymentRepository;

/**
 * The PostPay screen: the e-mail as typed (phoneFlow, the value of the form's first input), the
 * loading state (the screen's state), and the outcome of a payment.
 */
public final class PostPayViewModel extends ViewModelBase implements InstalmentCheckout {
    public final PaymentRepository repository;
    public final MutableStateField<String> phoneFlow = StateFlowKt.createStateFlow("");
    public final MutableStateField<Boolean> loadingState = StateFlowKt.createStateFlow(Boolean.FALSE);
    /** The same holder as loadingState, as the fragment observes it. */
    public final MutableStateField<Boolean> state = this.loadingState;
    public final MutableSharedFlow<String> errorFlow = StateFlowKt.createSharedFlow(7, null);
    public final MutableSharedFlow<TransactionResult> resultFlow = StateFlowKt.createSharedFlow(7, null);

    public PostPayViewModel(PaymentRepository repository) {
        this.repository = repository;
    }

    @Override
    public String provider() {
        // This is the provider text that InstalmentCheckout hands to the shared code.
        return "postpay";
    }

    @Override
    public PaymentRepository paymentRepository() {
        return this.repository;
    }

    @Override
    public kotlinx.coroutines.flow.MutableSharedFlow<Boolean> loading() {
        // This returns the same object as loadingState and state, so writes through any one of
        // them reach the others.
        return this.loadingState;
    }

    @Override
    public MutableSharedFlow<String> errors() {
        // This returns the same flow that PostPayObserver kind 0 collects.
        return this.errorFlow;
    }

    @Override
    public MutableSharedFlow<TransactionResult> results() {
        // This returns the same flow that PostPayObserver kind 2 collects.
        return this.resultFlow;
    }
}
