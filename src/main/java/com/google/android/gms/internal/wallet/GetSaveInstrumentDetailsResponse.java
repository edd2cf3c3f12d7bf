/*
 * A four-field wallet reply whose fields callers fill in directly before it is parcelled; CREATOR
 * handles reading it back.
 */
package com.google.android.gms.internal.wallet;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

/**
 * No constructor sets these public fields, so each stays null until assigned. They are written as
 * fields 1 to 4 in order.
 */
public final class GetSaveInstrumentDetailsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetSaveInstrumentDetailsResponse> CREATOR = new WalletParcelableCreator(6);
    public String[] texts;
    public int[] numbers;
    public RemoteViews remoteViews;
    public byte[] data;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each write passes false for writeNull, so a field that is still null is left out rather
        // than written as an empty entry.
        int k = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringArray(parcel, 1, texts, false);
        SafeParcelWriter.writeIntArray(parcel, 2, numbers, false);
        // The caller's flags i go to the RemoteViews, the only field that is itself Parcelable.
        SafeParcelWriter.writeParcelable(parcel, 3, remoteViews, i, false);
        SafeParcelWriter.writeByteArray(parcel, 4, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
