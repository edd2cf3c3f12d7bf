/*
 * Gson-serialized saved-card source whose subtype is always "TOKEN", with the token sent as
 * "identifier", an optional CVN, and a tenure that stays null until setTenure is called.
 */
package payment.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToken {

    @SerializedName("subtype")
    private final String subtype;

    @SerializedName("identifier")
    private final String cardToken;

    @SerializedName("cvn")
    private final String cvn;

    @SerializedName("tenure")
    private Integer tenure;

    public CardToken(String cardToken, String cvn) {
        String subtype = "TOKEN";
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        this.subtype = subtype;
        this.cardToken = cardToken;
        // Unlike cardToken, cvn is not null-checked, so it may be null.
        this.cvn = cvn;
        this.tenure = null;
    }

    public final void setTenure(Integer num) {
        this.tenure = num;
    }
}
