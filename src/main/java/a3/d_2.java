package a3;

import com.google.android.gms.internal.wallet.WalletParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new WalletParcelableCreator(4);
    public final byte[] H;

    public d_2(byte[] bs) {
        H = bs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = SafeParcelWriter.beginObjectHeader(parcel);
        // Uses field number 1, unlike b_2 and c_2, which put their bytes under 2.
        SafeParcelWriter.writeByteArray(parcel, 1, H, false);
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
