/*
 * Writes each model that screens pass to each other into a Parcel and reads it back through its
 * CREATOR, so assertEquals, which goes through the models' own equals, fails on any field the
 * parcel code drops or reads in the wrong order.
 */
package app.payment;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import valu.request.ValuEKYCRequest;

/** The models that screens hand on in Bundles come back equal from a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class ParcelModelsTest {
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Reading starts where writing stopped, so without this rewind the creator would read past
        // the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void modelsSurviveAParcel() {
        PaymentMethod method = new PaymentMethod(null, "EGP", "7", "card", "key-1", "int-9", true, "opt", "merchant", false);
        assertEquals(method, roundTrip(method, PaymentMethod.CREATOR));
        SavedCard card = new SavedCard("**** 1111", "tok", CardBrand.OMAN_NET);
        assertEquals(card, roundTrip(card, SavedCard.CREATOR));
        ValuEKYCRequest request = new ValuEKYCRequest("pt", "01012345678");
        assertEquals(request, roundTrip(request, ValuEKYCRequest.CREATOR));
    }
}
