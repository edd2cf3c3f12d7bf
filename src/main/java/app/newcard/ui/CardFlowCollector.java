package app.newcard.ui;

import kotlin.jvm.functions.Function2;

import app.validation.CardValidator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import payment.request.SaveCardRequest;

public final class CardFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardFormViewModel viewModel;
    public final String input;
    /** 0 before the gateway call, 1 once it has been sent. */
    public int label;

    public CardFlowCollector(CardFormViewModel cardFormViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardFormViewModel;
        this.input = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CardFlowCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Builds a fresh instance holding the same view model and input, bound to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CardFlowCollector(this.viewModel, this.input, continuation);
    }

    /** Saves the entered card with the gateway for the payment key given as input. */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            CardValidator cardValidator = this.viewModel.validator;
            String expiry = (String) this.viewModel.expiryFlow.getValue();
            SaveCardRequest request = new SaveCardRequest(this.viewModel.lastCardNumber, (String) this.viewModel.cardHolderFlow.getValue(),
                    CardValidator.expiryMonth(expiry), CardValidator.expiryYear(expiry));
            if (this.viewModel.source.saveCard(this.input, request, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
