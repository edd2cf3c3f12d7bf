/*
 * Describes the payment source inside a PayValuRequest, serialized by Gson under snake_case keys.
 * subtype is always "VALU", while identifier, tenure and the three amounts come from the caller as
 * strings with no null checks. equals compares all six fields, and hashCode folds them in the same
 * order.
 */
package valu.request;

import helpers.Utils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ValuSource {

    @SerializedName("subtype")
    private final String subtype;
    @SerializedName("identifier")
    private final String identifier;
    @SerializedName("tenure")
    private final String tenure;
    @SerializedName("gift_card_amount")
    private final String giftCardAmount;
    @SerializedName("cashback_amount")
    private final String cashbackAmount;
    @SerializedName("down_payment")
    private final String downPayment;

    public ValuSource(String identifier, String tenure, String giftCardAmount, String cashbackAmount, String downPayment) {
        // Set here and nowhere else, so subtype is never null and hashCode can call
        // subtype.hashCode() directly.
        this.subtype = "VALU";
        this.identifier = identifier;
        this.tenure = tenure;
        this.giftCardAmount = giftCardAmount;
        this.cashbackAmount = cashbackAmount;
        this.downPayment = downPayment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValuSource)) {
            return false;
        } else {
            ValuSource source = (ValuSource) other;
            if (!Intrinsics.areEqual(subtype, source.subtype)) {
                return false;
            } else if (!Intrinsics.areEqual(identifier, source.identifier)) {
                return false;
            } else if (!Intrinsics.areEqual(tenure, source.tenure)) {
                return false;
            } else if (!Intrinsics.areEqual(giftCardAmount, source.giftCardAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(cashbackAmount, source.cashbackAmount)) {
                return false;
            } else {
                return Intrinsics.areEqual(downPayment, source.downPayment);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The first three fields pass through Utils.addHash, starting from the subtype hash times
        // 31. The remaining three are folded in below by hand, each adding its hash or 0 when
        // null.
        int baseHash = Utils.addHash(Utils.addHash(subtype.hashCode() * 31, identifier, 31), tenure, 31);
        String giftCard = this.giftCardAmount;
        // Example: with giftCardAmount null, withGiftCard is just baseHash times 31.
        int withGiftCard = (baseHash + (giftCard != null ? giftCard.hashCode() : 0)) * 31;
        String cashback = this.cashbackAmount;
        int withCashback = (withGiftCard + (cashback != null ? cashback.hashCode() : 0)) * 31;
        String payment = this.downPayment;
        // downPayment is added without a final multiply, which ends the chain.
        return withCashback + (payment != null ? payment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The first five fields print in declaration order, and a null amount appears as "null"
        // through StringBuilder.append.
        StringBuilder builder = new StringBuilder("ValuSource(subtype=").append(this.subtype).append(", identifier=").append(this.identifier).append(", tenure=").append(this.tenure).append(", giftCardAmount=").append(this.giftCardAmount).append(", cashBackAmount=").append(this.cashbackAmount).append(", downPayment=");
        return Utils.appendAndClose(builder, this.downPayment, ')');
    }
}
