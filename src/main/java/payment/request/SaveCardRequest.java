/*
 * Gson-serialized body for storing a card, sending the number as "pan" along with the holder name
 * and the expiry month and year. All four constructor arguments must be non-null and are final, so
 * the object cannot change after construction. equals, hashCode and toString are each built from
 * the same four fields in the same order.
 */
package payment.request;

import helpers.Utils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SaveCardRequest {

    @SerializedName("pan")
    private final String cardNumber;

    /**
     * Serialized as "cardholder_name", whereas CardSource sends its holder name as
     * "sourceholder_name".
     */
    @SerializedName("cardholder_name")
    private final String cardHolderName;

    @SerializedName("expiry_month")
    private final String expiryMonth;

    @SerializedName("expiry_year")
    private final String expiryYear;

    public SaveCardRequest(String cardNumber, String cardHolderName, String expiryMonth, String expiryYear) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(cardHolderName, "cardHolderName");
        Intrinsics.checkNotNullParameter(expiryMonth, "expiryMonth");
        Intrinsics.checkNotNullParameter(expiryYear, "expiryYear");
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveCardRequest)) {
            return false;
        }
        SaveCardRequest saveCardRequest = (SaveCardRequest) obj;
        return Intrinsics.areEqual(this.cardNumber, saveCardRequest.cardNumber) && Intrinsics.areEqual(this.cardHolderName, saveCardRequest.cardHolderName) && Intrinsics.areEqual(this.expiryMonth, saveCardRequest.expiryMonth) && Intrinsics.areEqual(this.expiryYear, saveCardRequest.expiryYear);
    }

    @Override
    public final int hashCode() {
        // The card number's hash is scaled by 31, the holder name and month are folded in through
        // Utils.addHash, and the expiry year's hash is added last unscaled; none can be null
        // because the constructor checks all four.
        return this.expiryYear.hashCode() + Utils.addHash(Utils.addHash(this.cardNumber.hashCode() * 31, this.cardHolderName, 31), this.expiryMonth, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SaveCardRequest(cardNumber=");
        builder.append(this.cardNumber);
        builder.append(", cardHolderName=");
        builder.append(this.cardHolderName);
        builder.append(", expiryMonth=");
        builder.append(this.expiryMonth);
        builder.append(", expiryYear=");
        return Utils.appendAndClose(builder, this.expiryYear, ')');
    }
}
