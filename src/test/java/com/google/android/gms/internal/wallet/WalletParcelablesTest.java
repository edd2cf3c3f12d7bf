/*
 * Round-trips the wallet response classes through a Parcel via each class's CREATOR and checks
 * that their byte and array fields come back unchanged.
 */
package com.google.android.gms.internal.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletParcelablesTest {
    /**
     * The creator's type is not tied to the value's, so any response can be read back with its
     * creator; the finally returns the parcel to its pool even when reading throws.
     */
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
        // The same three bytes go through three classes, each writing them under its own field
        // number, so a mismatch between a class's writer and reader would not give the bytes back.
        assertArrayEquals(bytes, roundTrip(new GetBuyFlowInitializationTokenResponse(bytes), GetBuyFlowInitializationTokenResponse.CREATOR).token);
        assertArrayEquals(bytes, roundTrip(new GetClientTokenResponse(bytes), GetClientTokenResponse.CREATOR).token);
        assertArrayEquals(bytes, roundTrip(new SetUpBiometricAuthenticationKeysResponse(bytes), SetUpBiometricAuthenticationKeysResponse.CREATOR).data);
    }

    @Test
    public void viewsFieldsComeBackInOrderAndUnsetOnesStayNull() {
        GetSaveInstrumentDetailsResponse views = new GetSaveInstrumentDetailsResponse();
        views.texts = new String[] {"a", "b"};
        views.numbers = new int[] {7, 9};
        views.data = new byte[] {5};
        // remoteViews is never set, so it must come back null, and the data field after it must
        // still line up.
        GetSaveInstrumentDetailsResponse back = roundTrip(views, GetSaveInstrumentDetailsResponse.CREATOR);
        assertArrayEquals(views.texts, back.texts);
        assertArrayEquals(views.numbers, back.numbers);
        assertNull(back.remoteViews);
        assertArrayEquals(views.data, back.data);
    }
}
