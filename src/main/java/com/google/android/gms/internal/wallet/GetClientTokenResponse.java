/*
 * Another single-token reply, laid out like GetBuyFlowInitializationTokenResponse: one byte array
 * in one field, read back through CREATOR.
 */
package com.google.android.gms.internal.wallet;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class GetClientTokenResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetClientTokenResponse> CREATOR = new WalletParcelableCreator(3);
    /**
     * Kept as the array that was passed in, not as a copy.
     */
    public final byte[] token;

    public GetClientTokenResponse(byte[] token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here goes to finishObjectHeader, which fills in the
        // object's length once the field is written.
        int k = SafeParcelWriter.beginObjectHeader(parcel);
        // Field number 2 here, as in GetBuyFlowInitializationTokenResponse.
        // SetUpBiometricAuthenticationKeysResponse puts the same kind of byte payload under 1.
        SafeParcelWriter.writeByteArray(parcel, 2, token, false);
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
