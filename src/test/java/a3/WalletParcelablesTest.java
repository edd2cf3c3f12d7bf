package a3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletParcelablesTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void bytesComeBackUnderEachClassFieldNumber() {
        byte[] bytes = {1, 2, 3};
        assertArrayEquals(bytes, roundTrip(new b_2(bytes), b_2.CREATOR).H);
        assertArrayEquals(bytes, roundTrip(new c_2(bytes), c_2.CREATOR).H);
        assertArrayEquals(bytes, roundTrip(new d_2(bytes), d_2.CREATOR).H);
    }

    @Test
    public void viewsFieldsComeBackInOrderAndUnsetOnesStayNull() {
        f_2 views = new f_2();
        views.H = new String[] {"a", "b"};
        views.L = new int[] {7, 9};
        views.Q = new byte[] {5};
        f_2 back = roundTrip(views, f_2.CREATOR);
        assertArrayEquals(views.H, back.H);
        assertArrayEquals(views.L, back.L);
        assertNull(back.M);
        assertArrayEquals(views.Q, back.Q);
    }
}
