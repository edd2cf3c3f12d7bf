/*
 * Backs an instalment checkout screen and implements InstalmentCheckout, which reaches the
 * provider name, the repository and the flows through the interface methods. The typed input and
 * the loading flag are state holders. Messages, errors and results are shared flows, which the
 * observer's kinds 0, 1 and 2 collect.
 */
package tabby;

import app.payment.tabby.InstalmentCheckout;
import transaction.TransactionResult;
import app.ui.base.ViewModelBase;

import flow.MutableSharedFlow;
import flow.MutableStateField;
import flow.StateFlowKt;

import repository.PaymentRepository;

/**
 * The Tabby screen: e-mail and mobile number as typed, the loading state (the screen's state
 * flow), the messages of the local checks, and the outcome of a payment.
 */
public final class TabbyViewModel extends ViewModelBase implements InstalmentCheckout {
    public final PaymentRepository repository;
    /** The e-mail input's holder, the state the edit-text include binds. */
    public final MutableStateField<String> emailState = StateFlowKt.createStateFlow("");
    /**
     * Holds the mobile number as typed, starting empty.
     */
    public final MutableStateField<String> mobileNumberState = StateFlowKt.createStateFlow("");
    public final MutableStateField<Boolean> loadingState = StateFlowKt.createStateFlow(Boolean.FALSE);
    /** The same holder as loadingState, as the fragment observes it. */
    public final MutableStateField<Boolean> stateFlow = this.loadingState;
    /** String resources of the checks that stopped a submit. */
    public final MutableSharedFlow<Integer> messageFlow = StateFlowKt.createSharedFlow(7, null);
    /**
     * Error texts, collected by the observer's kind 0 loop.
     */
    public final MutableSharedFlow<String> errorFlow = StateFlowKt.createSharedFlow(7, null);
    /**
     * Payment outcomes, collected by the observer's kind 2 loop.
     */
    public final MutableSharedFlow<TransactionResult> resultFlow = StateFlowKt.createSharedFlow(7, null);

    public TabbyViewModel(PaymentRepository repository) {
        this.repository = repository;
    }

    @Override
    public String provider() {
        return "tabby";
    }

    @Override
    public PaymentRepository paymentRepository() {
        return this.repository;
    }

    @Override
    public kotlinx.coroutines.flow.MutableSharedFlow<Boolean> loading() {
        // Returns the same holder as loadingState and stateFlow, so loading written through the
        // checkout shows on the screen.
        return this.loadingState;
    }

    @Override
    public MutableSharedFlow<String> errors() {
        return this.errorFlow;
    }

    @Override
    public MutableSharedFlow<TransactionResult> results() {
        return this.resultFlow;
    }
}
