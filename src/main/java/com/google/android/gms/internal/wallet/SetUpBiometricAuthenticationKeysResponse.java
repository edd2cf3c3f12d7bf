/*
 * A wallet reply holding one byte array, written as field 1 and read back through CREATOR.
 */
package com.google.android.gms.internal.wallet;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class SetUpBiometricAuthenticationKeysResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SetUpBiometricAuthenticationKeysResponse> CREATOR = new WalletParcelableCreator(4);
    /**
     * The array given to the constructor, held without copying.
     */
    public final byte[] data;

    public SetUpBiometricAuthenticationKeysResponse(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader uses this start position to write the object's length, so no field
        // write may come after that call.
        int k = SafeParcelWriter.beginObjectHeader(parcel);
        // Uses field number 1, unlike GetBuyFlowInitializationTokenResponse and
        // GetClientTokenResponse, which put their bytes under 2.
        SafeParcelWriter.writeByteArray(parcel, 1, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
