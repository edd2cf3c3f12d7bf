package a3;

import com.google.android.gms.internal.wallet.WalletParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new WalletParcelableCreator(3);
    public final byte[] H;

    public c_2(byte[] bs) {
        H = bs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = SafeParcelWriter.beginObjectHeader(parcel);
        // Field number 2 here, as in b_2. d_2 puts the same kind of byte payload under 1.
        SafeParcelWriter.writeByteArray(parcel, 2, H, false);
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
