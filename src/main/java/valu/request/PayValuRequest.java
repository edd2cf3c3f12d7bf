/*
 * Request body that Gson serializes with the payment token under "payment_token" and an optional
 * ValuSource under "source". equals, hashCode and toString all use both fields, and a null source
 * counts as a value of its own.
 */
package valu.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import network.BaseRequest;

public final class PayValuRequest extends BaseRequest {

    @SerializedName("payment_token")
    private final String paymentToken;

    @SerializedName(value = "source")
    private final ValuSource source;

    public PayValuRequest(String paymentToken, ValuSource source) {
        super();
        // Only the token is checked; source may be null.
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        this.paymentToken = paymentToken;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PayValuRequest)) {
            return false;
        } else {
            PayValuRequest request = (PayValuRequest) other;
            if (!Intrinsics.areEqual(paymentToken, request.paymentToken)) {
                return false;
            }
            return Intrinsics.areEqual(source, request.source);
        }
    }

    @Override
    public final int hashCode() {
        // The token hash times 31, plus the source hash or 0 for a null source, covering the same
        // two fields that equals compares.
        return (source == null ? 0 : source.hashCode()) + (paymentToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PayValuRequest(paymentToken=" + paymentToken + ", source=" + source + ")";
    }
}
