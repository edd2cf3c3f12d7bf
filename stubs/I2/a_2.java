package I2;

import android.os.Parcelable;

/**
 * Stand-in for Play services' AbstractSafeParcelable under its R8 name: a Parcelable whose
 * subclasses write themselves with X2.C0_2 (the SafeParcel writer).
 */
public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
