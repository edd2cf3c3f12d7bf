/*
 * Gson-mapped reply to a premium OTP verification, with value-style equality, hashing and text
 * over all six fields; only the message and success flag have getters.
 */
package app.premium.data;

import app.hashing.HashHelper;

import helpers.Utils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OtpVerifyPremiumResponse {

    /**
     * Gson fills these fields by the JSON names in the annotations; there are no setters or
     * constructor.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private int id;

    @SerializedName("message")
    private String message;

    @SerializedName("pending")
    private boolean pending;

    @SerializedName("redirect_url")
    private String redirectUrl;

    @SerializedName("success")
    private boolean success;

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpVerifyPremiumResponse)) {
            return false;
        }
        OtpVerifyPremiumResponse otpVerifyPremiumResponse = (OtpVerifyPremiumResponse) obj;
        // Strings are compared null-safely through areEqual, so two instances with the same null
        // fields are equal.
        if (!Intrinsics.areEqual(this.createdAt, otpVerifyPremiumResponse.createdAt) || this.id != otpVerifyPremiumResponse.id || !Intrinsics.areEqual(this.message, otpVerifyPremiumResponse.message) || this.pending != otpVerifyPremiumResponse.pending || !Intrinsics.areEqual(this.redirectUrl, otpVerifyPremiumResponse.redirectUrl) || this.success != otpVerifyPremiumResponse.success) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and success is added last;
        // createdAt is dereferenced directly, so hashing needs it non-null even though equals
        // accepts null.
        return Boolean.hashCode(this.success) + Utils.addHash(Utils.addBooleanHash(Utils.addHash(HashHelper.mixIntHash(this.id, this.createdAt.hashCode() * 31, 31), this.message, 31), 31, this.pending), this.redirectUrl, 31);
    }

    @Override
    public final String toString() {
        // The text lists every field in declaration order, and a null string appears as the word
        // null.
        StringBuilder sb = new StringBuilder("OtpVerifyPremiumResponse(createdAt=");
        sb.append(this.createdAt);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", redirectUrl=");
        sb.append(this.redirectUrl);
        sb.append(", success=");
        sb.append(this.success);
        sb.append(')');
        return sb.toString();
    }
}
