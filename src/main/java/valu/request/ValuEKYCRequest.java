/*
 * Request body for an eKYC step that also travels between Android components as a Parcelable. Only
 * the token and mobile number come from the caller. The constructor fixes four redirect URLs,
 * exposed by getters, and a device footprint built from Build fields. equals, hashCode, toString
 * and writeToParcel all ignore the URLs and footprint.
 */
package valu.request;

import helpers.Utils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class ValuEKYCRequest implements Parcelable {

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ValuEKYCRequest> CREATOR = new ParcelCreator(7);
    @SerializedName("payment_token")
    private final String paymentToken;
    @SerializedName("mobile_number")
    private final String mobileNumber;
    @SerializedName("completed_url")
    private final String completedUrl;
    @SerializedName("pending_url")
    private final String pendingUrl;
    @SerializedName("rejection_url")
    private final String rejectionUrl;
    @SerializedName("cancellation_url")
    private final String cancellationUrl;
    @SerializedName("digital_foot_print")
    private String digitalFootPrint;

    public ValuEKYCRequest(String paymentToken, String mobileNumber) {
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.paymentToken = paymentToken;
        this.mobileNumber = mobileNumber;
        // These URLs are constants rather than parameters, so every instance carries the same four
        // values.
        this.completedUrl = "https://checkout.example/completedURL";
        this.pendingUrl = "https://checkout.example/pendingURL";
        this.rejectionUrl = "https://checkout.example/rejectionURL";
        this.cancellationUrl = "https://checkout.example/cancellationURL";
        // Example: a device reporting model X on release 13 yields "Android+X+13", so the value
        // varies by device.
        this.digitalFootPrint = "Android+" + Build.MODEL + "+" + Build.VERSION.RELEASE;
    }

    public final String getCancellationUrl() {
        return this.cancellationUrl;
    }

    public final String getCompletedUrl() {
        return this.completedUrl;
    }

    public final String getPendingUrl() {
        return this.pendingUrl;
    }

    public final String getRejectionUrl() {
        return this.rejectionUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValuEKYCRequest)) {
            return false;
        } else {
            // Two requests with the same token and number are equal even when their footprints
            // come from different devices.
            ValuEKYCRequest request = (ValuEKYCRequest) other;
            if (!Intrinsics.areEqual(paymentToken, request.paymentToken)) {
                return false;
            } else {
                return Intrinsics.areEqual(mobileNumber, request.mobileNumber);
            }
        }
    }

    @Override
    public final int hashCode() {
        return mobileNumber.hashCode() + (paymentToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Utils.appendAndClose(new StringBuilder("ValuEKYCRequest(paymentToken=").append(paymentToken).append(", mobileNumber="), mobileNumber, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only these two strings are written, token first; a reader must take them in this order,
        // and the URLs and footprint are not carried.
        parcel.writeString(paymentToken);
        parcel.writeString(mobileNumber);
    }
}
