package a3;

import V2.t;

import X2.C0_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 extends I2.a_2 {
    public static final Parcelable.Creator<c_2> CREATOR = new t(3);
    public final byte[] H;

    public c_2(byte[] bs) {
        H = bs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = C0_2.k(parcel, 20293);
        // Field number 2 here, as in b_2. d_2 puts the same kind of byte payload under 1.
        C0_2.b(parcel, 2, H);
        C0_2.l(parcel, k);
    }
}
