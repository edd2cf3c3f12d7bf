/*
 * Gson-serialized card source for a card payment, carrying the card fields under the wire names
 * given by @SerializedName. The constructor picks the subtype from flags, rejects a null number,
 * holder name or CVN, always stores saveCard as false and leaves tenure null, so setTenure is the
 * only mutator. equals, hashCode and toString all cover the same eight fields, including the
 * mutable tenure.
 */
package payment.request;

import helpers.Utils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardSource {

    @SerializedName("subtype")
    private final String subtype;

    @SerializedName("identifier")
    private final String cardNumber;

    @SerializedName("sourceholder_name")
    private final String cardHolderName;

    @SerializedName("expiry_month")
    private final String expiryMonth;

    @SerializedName("expiry_year")
    private final String expiryYear;

    @SerializedName("cvn")
    private final String cvn;

    /**
     * Always false: the constructor sets it and nothing else writes it, so it is always sent as
     * false.
     */
    @SerializedName("save_card")
    private final boolean saveCard;

    /**
     * Null after construction and changed only through setTenure; equals and hashCode read it, so
     * setting it after the object is used as a hash key changes its hash.
     */
    @SerializedName("tenure")
    private Integer tenure;

    public CardSource(String cardNumber, String cardHolderName, String expiryMonth, String expiryYear, String cvn, int flags) {
        // bit 0 of flags selects a plain card source, otherwise OmanNet
        String subtype = (flags & 1) != 0 ? "CARD" : "OMANNET";
        // The subtype is chosen before these checks run; expiryMonth and expiryYear are not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(cardHolderName, "cardHolderName");
        Intrinsics.checkNotNullParameter(cvn, "CVN");
        this.subtype = subtype;
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvn = cvn;
        this.saveCard = false;
        this.tenure = null;
    }

    public final String getCardHolderName() {
        return this.cardHolderName;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getExpiryMonth() {
        return this.expiryMonth;
    }

    public final String getExpiryYear() {
        return this.expiryYear;
    }

    public final void setTenure(Integer num) {
        this.tenure = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardSource)) {
            return false;
        }
        CardSource cardSource = (CardSource) obj;
        return Intrinsics.areEqual(this.subtype, cardSource.subtype) && Intrinsics.areEqual(this.cardNumber, cardSource.cardNumber) && Intrinsics.areEqual(this.cardHolderName, cardSource.cardHolderName) && Intrinsics.areEqual(this.expiryMonth, cardSource.expiryMonth) && Intrinsics.areEqual(this.expiryYear, cardSource.expiryYear) && Intrinsics.areEqual(this.cvn, cardSource.cvn) && this.saveCard == cardSource.saveCard && Intrinsics.areEqual(this.tenure, cardSource.tenure);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, starting from subtype,
        // which is never null because it is always one of two literals.
        int c = Utils.addBooleanHash(Utils.addHash(Utils.addHash(Utils.addHash(Utils.addHash(Utils.addHash(this.subtype.hashCode() * 31, this.cardNumber, 31), this.cardHolderName, 31), this.expiryMonth, 31), this.expiryYear, 31), this.cvn, 31), 31, this.saveCard);
        Integer num = this.tenure;
        // A null tenure adds 0, so a null tenure and a tenure of 0 hash alike, though equals tells
        // them apart.
        return c + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "CardSource(subtype=" + this.subtype + ", cardNumber=" + this.cardNumber + ", cardHolderName=" + this.cardHolderName + ", expiryMonth=" + this.expiryMonth + ", expiryYear=" + this.expiryYear + ", CVN=" + this.cvn + ", saveCard=" + this.saveCard + ", tenure=" + this.tenure + ")";
    }
}
