package a3;

import com.google.android.gms.internal.wallet.WalletParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

/**
 * No constructor sets these public fields, so each stays null until assigned. They are written as
 * fields 1 to 4 in order.
 */
public final class f_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<f_2> CREATOR = new WalletParcelableCreator(6);
    public String[] H;
    public int[] L;
    public RemoteViews M;
    public byte[] Q;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringArray(parcel, 1, H, false);
        SafeParcelWriter.writeIntArray(parcel, 2, L, false);
        SafeParcelWriter.writeParcelable(parcel, 3, M, i, false);
        SafeParcelWriter.writeByteArray(parcel, 4, Q, false);
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
