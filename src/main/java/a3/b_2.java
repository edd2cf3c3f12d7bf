package a3;

import V2.t;

import X2.C0_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 extends I2.a_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new t(2);
    /**
     * Holds the caller's array itself, so later writes to that array change what gets written.
     */
    public final byte[] H;

    public b_2(byte[] bs) {
        H = bs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = C0_2.k(parcel, 20293);
        // The bytes go out under field number 2, the same as c_2 and unlike d_2.
        C0_2.b(parcel, 2, H);
        C0_2.l(parcel, k);
    }
}
