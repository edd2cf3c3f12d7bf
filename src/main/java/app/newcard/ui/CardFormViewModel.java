package app.newcard.ui;

import R7.J_2;
import R7.K_2;
import R7.O_2;
import R7.o_2;

import app.ui.base.ViewModelBase;
import app.validation.CardValidator;

import repository.PayCardRepository;

public final class CardFormViewModel extends ViewModelBase {
    public final CardValidator validator;
    public final O_2 cardNumberFlow;
    public final O_2 cardHolderFlow;
    public final O_2 cvvFlow;
    public final O_2 expiryFlow;
    public final o_2 formState;
    public final O_2 brandState;
    public final O_2 brandFlow;
    public final J_2 eventFlow;
    public String lastCardNumber;
    /** Where a card is saved; Koin sets it along with the view model. */
    public PayCardRepository source;

    public CardFormViewModel(CardValidator cardValidator) {
        this.validator = cardValidator;
        this.cardNumberFlow = K_2.c("");
        this.cardHolderFlow = K_2.c("");
        this.cvvFlow = K_2.c("");
        this.expiryFlow = K_2.c("");
        this.brandState = K_2.c(null);
        // Same object as brandState. CardStateCollector's reset to null therefore also shows on
        // brandFlow.
        this.brandFlow = this.brandState;
        this.eventFlow = K_2.b(7, null);
        this.lastCardNumber = "";
        CardFieldsSupplier fieldsSupplier = new CardFieldsSupplier(5, null, 0);
        // Keep this order in line with CardFieldsSupplier's field order and the indices
        // CardStateCollector reads.
        R7.g_2[] flows = {this.cardNumberFlow, this.cardHolderFlow, this.cvvFlow, this.expiryFlow};
        this.formState = new o_2(flows, fieldsSupplier);
    }
}
