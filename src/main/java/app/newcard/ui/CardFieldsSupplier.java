/*
 * Packs the four card-form texts into one list. invoke copies card number, holder name, CVV and
 * expiry into a fresh instance with the same mode, then runs invokeSuspend, which returns them as
 * a list. CardFormViewModel passes an instance to FlowKt.combine, so each change on any of the
 * four field flows yields a new list.
 */
package app.newcard.ui;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class CardFieldsSupplier extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public String cardNumber;
    public String cardHolderName;
    public String cvv;
    public String expiryDate;
    public final int mode;

    public CardFieldsSupplier(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    /** Takes the four latest field values into a new instance and runs it. */
    @Override
    public final Object invoke(Object cardNumber, Object cardHolderName, Object cvv, Object expiryDate, Object continuation) {
        // A new instance per call keeps each emission's values apart from the template that
        // combine holds. Arity 5 matches Function5's four values plus the continuation.
        CardFieldsSupplier supplier = new CardFieldsSupplier(5, (Continuation) continuation, this.mode);
        supplier.cardNumber = (String) cardNumber;
        supplier.cardHolderName = (String) cardHolderName;
        supplier.cvv = (String) cvv;
        supplier.expiryDate = (String) expiryDate;
        return supplier.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if obj carries a failure. Both branches return the same list, so
        // mode does not change the result.
        switch (this.mode) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The order is number, holder, CVV, expiry, which CardStateCollector's default
                // mode reads back by index 0 to 3.
                return CollectionsKt.listOf(new String[]{this.cardNumber, this.cardHolderName, this.cvv, this.expiryDate});
            default:
                ResultKt.throwOnFailure(obj);
                return CollectionsKt.listOf(new String[]{this.cardNumber, this.cardHolderName, this.cvv, this.expiryDate});
        }
    }
}
