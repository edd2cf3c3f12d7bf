package app.newcard.ui;

import Y2.n_2;
import Y2.v_2;

import kotlin.coroutines.Continuation;

public final class CardFieldsSupplier extends u7.h_2 implements o7.a_2 {
    public String cardNumber;
    public String cardHolderName;
    public String cvv;
    public String expiryDate;
    public final int mode;

    public CardFieldsSupplier(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.mode = i2;
    }

    /** Takes the four latest field values into a new instance and runs it. */
    @Override
    public final Object invoke(Object cardNumber, Object cardHolderName, Object cvv, Object expiryDate, Object continuation) {
        CardFieldsSupplier supplier = new CardFieldsSupplier(5, (Continuation) continuation, this.mode);
        supplier.cardNumber = (String) cardNumber;
        supplier.cardHolderName = (String) cardHolderName;
        supplier.cvv = (String) cvv;
        supplier.expiryDate = (String) expiryDate;
        return supplier.p(kotlin.Unit.INSTANCE);
    }

    /**
     * Both modes return the four fields in the order number, holder, CVV, expiry.
     * CardStateCollector reads them by index, so keep this order.
     */
    @Override
    public final Object p(Object obj) {
        switch (this.mode) {
            case 0:
                n_2.b(obj);
                return v_2.f(new String[]{this.cardNumber, this.cardHolderName, this.cvv, this.expiryDate});
            default:
                n_2.b(obj);
                return v_2.f(new String[]{this.cardNumber, this.cardHolderName, this.cvv, this.expiryDate});
        }
    }
}
