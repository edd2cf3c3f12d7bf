/*
 * Holds a ValuRepository and a shared flow named state. With no replay and no extra buffer, emit
 * suspends until every current subscriber takes the value, and a value emitted with no subscribers
 * is dropped.
 */
package app.threedsecure;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import repository.ValuRepository;
import app.ui.base.AmountViewModel;

public final class ValuEkycViewModel extends AmountViewModel {
    public final ValuRepository repository;
    public final MutableSharedFlow state;

    public ValuEkycViewModel(ValuRepository valuEkycRepository) {
        this.repository = valuEkycRepository;
        this.state = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
