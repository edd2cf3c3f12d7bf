package V2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import a3.b_2;
import a3.c_2;
import a3.d_2;
import a3.e_2;
import a3.f_2;

/**
 * Stand-in for the merged Parcelable.Creator of Play services Wallet's parcelables under its R8
 * name. The kind picks the class: 2 b_2, 3 c_2, 4 d_2, 5 e_2, 6 f_2. It reads the SafeParcel
 * layout that X2.C0_2 writes, skipping fields it does not know.
 */
public final class t implements Parcelable.Creator {
    private static final int OBJECT_HEADER = 20293;

    public final int kind;

    public t(int kind) {
        this.kind = kind;
    }

    /** Reads a header int and returns the field id in the low half and the length in the high. */
    private static long readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int length = (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
        return ((long) length << 32) | (header & 0xFFFF);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        long object = readHeader(parcel);
        if ((int) object != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got " + (int) object);
        }
        int end = parcel.dataPosition() + (int) (object >>> 32);
        byte[] bytes = null;
        PendingIntent intent = null;
        f_2 views = new f_2();
        while (parcel.dataPosition() < end) {
            long field = readHeader(parcel);
            int id = (int) field;
            int next = parcel.dataPosition() + (int) (field >>> 32);
            if (this.kind == 6) {
                if (id == 1) {
                    views.H = parcel.createStringArray();
                } else if (id == 2) {
                    views.L = parcel.createIntArray();
                } else if (id == 3) {
                    views.M = RemoteViews.CREATOR.createFromParcel(parcel);
                } else if (id == 4) {
                    views.Q = parcel.createByteArray();
                }
            } else if (this.kind == 5 && id == 1) {
                intent = PendingIntent.CREATOR.createFromParcel(parcel);
            } else if (id == (this.kind == 4 ? 1 : 2)) {
                bytes = parcel.createByteArray();
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        switch (this.kind) {
            case 2:
                return new b_2(bytes);
            case 3:
                return new c_2(bytes);
            case 4:
                return new d_2(bytes);
            case 5:
                return new e_2(intent);
            default:
                return views;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new b_2[size];
            case 3:
                return new c_2[size];
            case 4:
                return new d_2[size];
            case 5:
                return new e_2[size];
            default:
                return new f_2[size];
        }
    }
}
