/*
 * Holds the state that PayCardFragment collects while a card payment runs. The nullable StateFlows
 * start at null, which their collectors treat as "nothing to handle". PayCardEventCollector resets
 * resultState to null after it navigates on a result. eventChannel and events are the same shared
 * flow for one-time events.
 */
package paycard;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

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
    public final MutableStateFlow loadingState;
    public final MutableStateFlow resultState;
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow events;
    /** The OmanNet payment that waits for its OTP. */
    public final MutableStateFlow paymentIdState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateField<UiState> uiState = new MutableStateField<>(UiState.Empty.INSTANCE);
    public final MutableStateField<PaymentMethod> selectedMethod = new MutableStateField<>(null);

    public PayCardViewModel(PayCardRepository repository) {
        this.repository = repository;
        this.loadingState = StateFlowKt.MutableStateFlow(null);
        this.resultState = StateFlowKt.MutableStateFlow(null);
        // With no replay and no extra buffer, emit waits until every subscriber has taken the
        // value. If no subscriber exists, emit returns at once and the value is lost.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // events is the same object as eventChannel, not a read-only copy.
        this.events = this.eventChannel;
    }
}
