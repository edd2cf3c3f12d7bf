package a3;

import V2.t;

import X2.C0_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

/**
 * No constructor sets these public fields, so each stays null until assigned. They are written as
 * fields 1 to 4 in order.
 */
public final class f_2 extends I2.a_2 {
    public static final Parcelable.Creator<f_2> CREATOR = new t(6);
    public String[] H;
    public int[] L;
    public RemoteViews M;
    public byte[] Q;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = C0_2.k(parcel, 20293);
        C0_2.h(parcel, 1, H);
        C0_2.d(parcel, 2, L);
        C0_2.f(parcel, 3, M, i);
        C0_2.b(parcel, 4, Q);
        C0_2.l(parcel, k);
    }
}
