/*
 * Holds the new-card form state. Four string state flows hold the fields, all starting empty,
 * alongside a nullable result state, an event flow and the last card number. formState combines
 * the field flows through CardFieldsSupplier into one four-item list per change, in the shape
 * CardStateCollector's default mode reads. CardFlowCollector uses the validator and repository to
 * build and send a save request.
 */
package app.newcard.ui;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.base.ViewModelBase;
import app.validation.CardValidator;

import repository.PayCardRepository;

public final class CardFormViewModel extends ViewModelBase {
    public final CardValidator validator;
    public final MutableStateFlow cardNumberFlow;
    public final MutableStateFlow cardHolderFlow;
    public final MutableStateFlow cvvFlow;
    public final MutableStateFlow expiryFlow;
    public final Flow formState;
    public final MutableStateFlow resultState;
    public final MutableStateFlow resultFlow;
    public final MutableSharedFlow eventFlow;
    public String lastCardNumber;
    /** Where a card is saved; Koin sets it along with the view model. */
    public PayCardRepository source;

    public CardFormViewModel(CardValidator cardValidator) {
        this.validator = cardValidator;
        this.cardNumberFlow = StateFlowKt.MutableStateFlow("");
        this.cardHolderFlow = StateFlowKt.MutableStateFlow("");
        this.cvvFlow = StateFlowKt.MutableStateFlow("");
        this.expiryFlow = StateFlowKt.MutableStateFlow("");
        this.resultState = StateFlowKt.MutableStateFlow(null);
        // Same object as resultState. CardStateCollector's reset to null therefore also shows on
        // resultFlow.
        this.resultFlow = this.resultState;
        // No replay and no buffer. With SUSPEND, an emit waits until every current collector takes
        // the value, and a value emitted with no collector is lost.
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // CardFlowCollector sends this value, not cardNumberFlow's, as the card number.
        this.lastCardNumber = "";
        // Serves only as the template handed to combine, with a null continuation and mode 0. Its
        // invoke makes a new instance for each emission.
        CardFieldsSupplier fieldsSupplier = new CardFieldsSupplier(5, null, 0);
        this.formState = FlowKt.combine(this.cardNumberFlow, this.cardHolderFlow, this.cvvFlow, this.expiryFlow, fieldsSupplier);
    }
}
