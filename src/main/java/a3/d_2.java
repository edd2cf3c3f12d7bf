package a3;

import V2.t;

import X2.C0_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 extends I2.a_2 {
    public static final Parcelable.Creator<d_2> CREATOR = new t(4);
    public final byte[] H;

    public d_2(byte[] bs) {
        H = bs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = C0_2.k(parcel, 20293);
        // Uses field number 1, unlike b_2 and c_2, which put their bytes under 2.
        C0_2.b(parcel, 1, H);
        C0_2.l(parcel, k);
    }
}
