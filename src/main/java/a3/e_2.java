package a3;

import V2.t;

import X2.C0_2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 extends I2.a_2 {
    public static final Parcelable.Creator<e_2> CREATOR = new t(5);
    public final PendingIntent H;

    public e_2(PendingIntent intent) {
        H = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = C0_2.k(parcel, 20293);
        // The flags argument i is passed through, so the PendingIntent is written with the
        // caller's flags.
        C0_2.f(parcel, 1, H, i);
        C0_2.l(parcel, k);
    }
}
