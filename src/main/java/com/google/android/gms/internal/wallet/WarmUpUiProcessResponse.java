/*
 * A wallet reply carrying one PendingIntent, written as field 1 of a safe-parcelable object and
 * read back through CREATOR; a null intent leaves field 1 out.
 */
package com.google.android.gms.internal.wallet;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class WarmUpUiProcessResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WarmUpUiProcessResponse> CREATOR = new WalletParcelableCreator(5);
    public final PendingIntent pendingIntent;

    public WarmUpUiProcessResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must reach finishObjectHeader unchanged so that the
        // object's length is recorded.
        int k = SafeParcelWriter.beginObjectHeader(parcel);
        // The flags argument i is passed through, so the PendingIntent is written with the
        // caller's flags.
        SafeParcelWriter.writeParcelable(parcel, 1, pendingIntent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
