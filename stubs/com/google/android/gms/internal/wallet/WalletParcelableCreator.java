package com.google.android.gms.internal.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the one Parcelable.Creator that serves Play services Wallet's parcelables (the
 * Wallet library is not served). The kind picks the class: 2 GetBuyFlowInitializationTokenResponse,
 * 3 GetClientTokenResponse, 4 SetUpBiometricAuthenticationKeysResponse, 5 WarmUpUiProcessResponse,
 * 6 GetSaveInstrumentDetailsResponse. It reads the SafeParcel layout with Play services'
 * SafeParcelReader, skipping fields it does not know.
 */
public final class WalletParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public WalletParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        PendingIntent intent = null;
        GetSaveInstrumentDetailsResponse views = new GetSaveInstrumentDetailsResponse();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (this.kind == 6 && id == 1) {
                views.texts = SafeParcelReader.createStringArray(parcel, header);
            } else if (this.kind == 6 && id == 2) {
                views.numbers = SafeParcelReader.createIntArray(parcel, header);
            } else if (this.kind == 6 && id == 3) {
                views.remoteViews = SafeParcelReader.createParcelable(parcel, header, RemoteViews.CREATOR);
            } else if (this.kind == 6 && id == 4) {
                views.data = SafeParcelReader.createByteArray(parcel, header);
            } else if (this.kind == 5 && id == 1) {
                intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (this.kind < 5 && id == (this.kind == 4 ? 1 : 2)) {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (this.kind) {
            case 2:
                return new GetBuyFlowInitializationTokenResponse(bytes);
            case 3:
                return new GetClientTokenResponse(bytes);
            case 4:
                return new SetUpBiometricAuthenticationKeysResponse(bytes);
            case 5:
                return new WarmUpUiProcessResponse(intent);
            default:
                return views;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new GetBuyFlowInitializationTokenResponse[size];
            case 3:
                return new GetClientTokenResponse[size];
            case 4:
                return new SetUpBiometricAuthenticationKeysResponse[size];
            case 5:
                return new WarmUpUiProcessResponse[size];
            default:
                return new GetSaveInstrumentDetailsResponse[size];
        }
    }
}
