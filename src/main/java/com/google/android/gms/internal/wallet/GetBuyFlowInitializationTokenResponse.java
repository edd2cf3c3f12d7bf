/*
 * A parcelable reply carrying one token byte array: writeToParcel frames it as a safe-parcelable
 * object, CREATOR reads it back, and a null token leaves field 2 out.
 */
package com.google.android.gms.internal.wallet;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class GetBuyFlowInitializationTokenResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetBuyFlowInitializationTokenResponse> CREATOR = new WalletParcelableCreator(2);
    /**
     * Holds the caller's array itself, so later writes to that array change what gets written.
     */
    public final byte[] token;

    public GetBuyFlowInitializationTokenResponse(byte[] token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // k marks where the header starts; finishObjectHeader needs it to record the length, so
        // every field write must sit between these two calls.
        int k = SafeParcelWriter.beginObjectHeader(parcel);
        // The bytes go out under field number 2, the same as GetClientTokenResponse and unlike
        // SetUpBiometricAuthenticationKeysResponse.
        SafeParcelWriter.writeByteArray(parcel, 2, token, false);
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
