package com.google.android.gms.internal.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import a3.b_2;
import a3.c_2;
import a3.d_2;
import a3.e_2;
import a3.f_2;

/**
 * Stand-in for the one Parcelable.Creator that serves Play services Wallet's parcelables (the
 * Wallet library is not served). The kind picks the class: 2 b_2, 3 c_2, 4 d_2, 5 e_2, 6 f_2. It
 * reads the SafeParcel layout with Play services' SafeParcelReader, skipping fields it does not
 * know.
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
        f_2 views = new f_2();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (this.kind == 6 && id == 1) {
                views.H = SafeParcelReader.createStringArray(parcel, header);
            } else if (this.kind == 6 && id == 2) {
                views.L = SafeParcelReader.createIntArray(parcel, header);
            } else if (this.kind == 6 && id == 3) {
                views.M = SafeParcelReader.createParcelable(parcel, header, RemoteViews.CREATOR);
            } else if (this.kind == 6 && id == 4) {
                views.Q = SafeParcelReader.createByteArray(parcel, header);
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
                return new b_2(bytes);
            case 3:
                return new c_2(bytes);
            case 4:
                return new d_2(bytes);
            case 5:
                return new e_2(intent);
            default:
                return views;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new b_2[size];
            case 3:
                return new c_2[size];
            case 4:
                return new d_2[size];
            case 5:
                return new e_2[size];
            default:
                return new f_2[size];
        }
    }
}
