/*
 * Gson-serialized body that confirms an OmanNet payment with a one-time password, sending the
 * payment token, payment id and OTP under snake_case names. The token and id must be non-null,
 * while otp may be null. All three fields are final, and equals, hashCode and toString are built
 * from all three.
 */
package payment.request;

import helpers.Utils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OmanNetConfirmOtpRequest {

    @SerializedName("payment_token")
    private final String paymentToken;

    @SerializedName("payment_id")
    private final String paymentId;

    @SerializedName("otp")
    private final String otp;

    public OmanNetConfirmOtpRequest(String paymentToken, String paymentId, String otp) {
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        this.paymentToken = paymentToken;
        this.paymentId = paymentId;
        // otp is not checked here, and hashCode handles a null otp by adding 0 for it.
        this.otp = otp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OmanNetConfirmOtpRequest)) {
            return false;
        }
        OmanNetConfirmOtpRequest omanNetConfirmOtpRequest = (OmanNetConfirmOtpRequest) obj;
        return Intrinsics.areEqual(this.paymentToken, omanNetConfirmOtpRequest.paymentToken) && Intrinsics.areEqual(this.paymentId, omanNetConfirmOtpRequest.paymentId) && Intrinsics.areEqual(this.otp, omanNetConfirmOtpRequest.otp);
    }

    @Override
    public final int hashCode() {
        // The token's hash is scaled by 31 before paymentId is folded in through Utils.addHash,
        // and the otp's hash is then added unscaled; the token cannot be null because the
        // constructor checks it.
        return (this.otp == null ? 0 : this.otp.hashCode()) + Utils.addHash(this.paymentToken.hashCode() * 31, this.paymentId, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OmanNetConfirmOtpRequest(paymentToken=");
        builder.append(this.paymentToken);
        builder.append(", paymentId=");
        builder.append(this.paymentId);
        builder.append(", otp=");
        return Utils.appendAndClose(builder, this.otp, ')');
    }
}
