/*
 * Runs the save-card request as a coroutine body. invoke builds a fresh instance through create
 * and starts invokeSuspend. invokeSuspend reads the holder name and expiry from the view model,
 * splits the expiry into month and year with CardValidator, and sends a SaveCardRequest to the
 * repository's saveCard for the stored payment key. The label field makes the request go out only
 * on the first pass.
 */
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
    public final String paymentKey;
    /** 0 before the gateway call, 1 once it has been sent. */
    public int label;

    public CardFlowCollector(CardFormViewModel cardFormViewModel, String paymentKey, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardFormViewModel;
        this.paymentKey = paymentKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create gives each call its own instance, so label starts at 0 every time.
        return ((CardFlowCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Builds a fresh instance holding the same view model and payment key, bound to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CardFlowCollector(this.viewModel, this.paymentKey, continuation);
    }

    /** Saves the entered card with the gateway for the given payment key. */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // label is set to 1 before the call. When saveCard resumes this continuation, the body
        // then skips the request and returns Unit instead of sending it again; throwOnFailure
        // above rethrows a failed save.
        if (this.label == 0) {
            this.label = 1;
            CardValidator cardValidator = this.viewModel.validator;
            String expiry = (String) this.viewModel.expiryFlow.getValue();
            // Sends lastCardNumber, not cardNumberFlow's value. The expiry is read once, so month
            // and year come from the same string.
            SaveCardRequest request = new SaveCardRequest(this.viewModel.lastCardNumber, (String) this.viewModel.cardHolderFlow.getValue(),
                    CardValidator.expiryMonth(expiry), CardValidator.expiryYear(expiry));
            // If saveCard suspends, COROUTINE_SUSPENDED goes back to the caller, and this instance
            // is resumed later with the outcome.
            if (this.viewModel.source.saveCard(this.paymentKey, request, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
