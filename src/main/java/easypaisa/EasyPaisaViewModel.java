/*
 * Holds the screen's inputs and outcomes as observable holders. The two text holders start empty
 * and loading starts false. The error and result streams keep no values, so only collectors
 * present at the moment of emission see a value.
 */
package easypaisa;

import app.ui.base.ViewModelBase;

import flow.MutableSharedFlow;
import flow.MutableStateField;
import flow.StateFlowKt;

import payment.PaymentResult;

import repository.PaymentRepository;

/**
 * The EasyPaisa screen: national id and mobile number as typed, the loading state (the screen's
 * state), and the outcome of a payment: the gateway's result or the error to show.
 */
public final class EasyPaisaViewModel extends ViewModelBase {
    /**
     * The gateway access that the screen's actions go through; this class only stores it.
     */
    public final PaymentRepository repository;
    /** The inputs' holders, the state the edit-text include binds. */
    public final MutableStateField<String> nationalIdState = StateFlowKt.createStateFlow("");
    public final MutableStateField<String> mobileNumberState = StateFlowKt.createStateFlow("");
    public final MutableStateField<Boolean> loadingState = StateFlowKt.createStateFlow(Boolean.FALSE);
    /** The same holder as loadingState, as the fragment observes it. */
    public final MutableStateField<Boolean> state = this.loadingState;
    /**
     * Emitting suspends until the screen's collector has taken the value, because the stream has
     * no buffer; with no collector the value is lost.
     */
    public final MutableSharedFlow<String> errorFlow = StateFlowKt.createSharedFlow(7, null);
    public final MutableSharedFlow<PaymentResult> resultFlow = StateFlowKt.createSharedFlow(7, null);

    public EasyPaisaViewModel(PaymentRepository repository) {
        this.repository = repository;
    }
}
