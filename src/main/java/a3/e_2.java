package a3;

import com.google.android.gms.internal.wallet.WalletParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<e_2> CREATOR = new WalletParcelableCreator(5);
    public final PendingIntent H;

    public e_2(PendingIntent intent) {
        H = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = SafeParcelWriter.beginObjectHeader(parcel);
        // The flags argument i is passed through, so the PendingIntent is written with the
        // caller's flags.
        SafeParcelWriter.writeParcelable(parcel, 1, H, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
