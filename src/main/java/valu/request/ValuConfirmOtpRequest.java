/*
 * Request body for confirming an OTP, serialized by Gson under the keys payment_token, reference
 * and otp. Token and reference are required at construction, while the OTP may be null. equals,
 * hashCode and toString cover all three fields in declaration order.
 */
package valu.request;

import helpers.Utils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ValuConfirmOtpRequest {

    @SerializedName("payment_token")
    private final String paymentToken;
    @SerializedName("reference")
    private final String reference;

    @SerializedName("otp")
    private final String otp;

    public ValuConfirmOtpRequest(String paymentToken, String reference, String otp) {
        // A null token or reference throws here before any field is set; otp is stored without a
        // check.
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.paymentToken = paymentToken;
        this.reference = reference;
        this.otp = otp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValuConfirmOtpRequest)) {
            return false;
        } else {
            ValuConfirmOtpRequest request = (ValuConfirmOtpRequest) other;
            if (!Intrinsics.areEqual(paymentToken, request.paymentToken)) {
                return false;
            } else if (!Intrinsics.areEqual(reference, request.reference)) {
                return false;
            } else {
                return Intrinsics.areEqual(otp, request.otp);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the token hash times 31, folds in the reference through Utils.addHash, then
        // adds the otp hash or 0 when otp is null.
        return (otp == null ? 0 : otp.hashCode()) + Utils.addHash(paymentToken.hashCode() * 31, reference, 31);
    }

    @Override
    public final String toString() {
        return Utils.appendAndClose(new StringBuilder("ValuConfirmOtpRequest(paymentToken=").append(paymentToken).append(", reference=").append(reference).append(", otp="), otp, ')');
    }
}
