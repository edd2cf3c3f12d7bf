package X2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' SafeParcelWriter under its R8 name: k begins an object or field
 * header, l finishes it, b writes a byte[], d an int[], f a Parcelable and h a String[]. Each field
 * is a header int (0xFFFF0000 | field id) followed by its byte length and its data; null values are
 * left out.
 */
public final class C0_2 {
    private C0_2() {
    }

    /** Writes the header of field id with a length to be filled in; returns where the data starts. */
    public static int k(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length of the field or object whose data started at start. */
    public static void l(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void b(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = k(parcel, id);
            parcel.writeByteArray(value);
            l(parcel, start);
        }
    }

    public static void d(Parcel parcel, int id, int[] value) {
        if (value != null) {
            int start = k(parcel, id);
            parcel.writeIntArray(value);
            l(parcel, start);
        }
    }

    public static void f(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = k(parcel, id);
            value.writeToParcel(parcel, flags);
            l(parcel, start);
        }
    }

    public static void h(Parcel parcel, int id, String[] value) {
        if (value != null) {
            int start = k(parcel, id);
            parcel.writeStringArray(value);
            l(parcel, start);
        }
    }
}
