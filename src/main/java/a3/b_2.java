package a3;

import com.google.android.gms.internal.wallet.WalletParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new WalletParcelableCreator(2);
    /**
     * Holds the caller's array itself, so later writes to that array change what gets written.
     */
    public final byte[] H;

    public b_2(byte[] bs) {
        H = bs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = SafeParcelWriter.beginObjectHeader(parcel);
        // The bytes go out under field number 2, the same as c_2 and unlike d_2.
        SafeParcelWriter.writeByteArray(parcel, 2, H, false);
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
