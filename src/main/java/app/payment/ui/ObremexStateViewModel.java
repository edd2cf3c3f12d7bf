/*
 * Holds the SDK activity's shared state: a loading flag that starts false, an error cell, an event
 * stream and three UI-state fields that start Empty, plus the payment repository.
 */
package app.payment.ui;

import androidx.lifecycle.ViewModel;

import repository.PaymentRepository;

import com.obremex.obremex_sdk.ui.UiState;

import flow.EventStream;
import flow.FlowFactory;
import flow.MutableStateField;
import flow.StateCell;

public final class ObremexStateViewModel extends ViewModel {
    public final StateCell errorState;
    public final EventStream events;
    public final StateCell loadingState;
    public final PaymentRepository repository;
    public final StateCell visibleErrorState;
    /** The steps of the session that the SDK activity shows. */
    public final MutableStateField<UiState> loadingDialogState = new MutableStateField<>(UiState.Empty.INSTANCE);
    public final MutableStateField<UiState> initializationState = new MutableStateField<>(UiState.Empty.INSTANCE);
    public final MutableStateField<UiState> processPayment = new MutableStateField<>(UiState.Empty.INSTANCE);

    public ObremexStateViewModel(PaymentRepository repository) {
        this.repository = repository;
        this.loadingState = FlowFactory.newStateCell(Boolean.FALSE);
        StateCell errorCell = FlowFactory.newStateCell(null);
        this.errorState = errorCell;
        // errorState and visibleErrorState are the same cell, which starts null, so a value set
        // through one is read through the other.
        this.visibleErrorState = errorCell;
        this.events = FlowFactory.newEventStream(7, null);
    }
}
