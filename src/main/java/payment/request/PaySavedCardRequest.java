/*
 * Request body for paying with a saved card: a payment token plus a CardToken serialized under
 * "source", extending BaseRequest, with equality, hash and text built from both.
 */
package payment.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import network.BaseRequest;

public final class PaySavedCardRequest extends BaseRequest {

    @SerializedName("payment_token")
    private final String paymentToken;

    @SerializedName("source")
    private final CardToken source;

    public PaySavedCardRequest(String paymentToken, CardToken source) {
        // Neither argument is null-checked; hashCode calls hashCode on both, so it throws if
        // either is null.
        this.paymentToken = paymentToken;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaySavedCardRequest)) {
            return false;
        }
        PaySavedCardRequest paySavedCardRequest = (PaySavedCardRequest) obj;
        // CardToken declares no equals, so sources compare by identity: two requests are equal
        // only when they share the same CardToken instance.
        return Intrinsics.areEqual(this.paymentToken, paySavedCardRequest.paymentToken) && Intrinsics.areEqual(this.source, paySavedCardRequest.source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() + (this.paymentToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PaySavedCardRequest(paymentToken=" + this.paymentToken + ", source=" + this.source + ")";
    }
}
