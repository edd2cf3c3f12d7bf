/*
 * Request body for paying with entered card details: a payment token plus a CardSource serialized
 * under "source", extending BaseRequest. Both fields are required and final, and equality, hash
 * and text are derived from them, so two requests are equal only when their tokens and every
 * CardSource field match.
 */
package payment.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import network.BaseRequest;

public final class PayCardRequest extends BaseRequest {

    @SerializedName("payment_token")
    private final String paymentToken;

    @SerializedName("source")
    private final CardSource source;

    public PayCardRequest(String paymentToken, CardSource source) {
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        Intrinsics.checkNotNullParameter(source, "source");
        this.paymentToken = paymentToken;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayCardRequest)) {
            return false;
        }
        PayCardRequest payCardRequest = (PayCardRequest) obj;
        return Intrinsics.areEqual(this.paymentToken, payCardRequest.paymentToken) && Intrinsics.areEqual(this.source, payCardRequest.source);
    }

    @Override
    public final int hashCode() {
        // source.hashCode reads the CardSource's tenure, so calling setTenure on that same source
        // after hashing changes this value too.
        return this.source.hashCode() + (this.paymentToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PayCardRequest(paymentToken=" + this.paymentToken + ", source=" + this.source + ")";
    }
}
