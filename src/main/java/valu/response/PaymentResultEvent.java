/*
 * Gson fills the tenure list when decoding. Parcelling writes it with writeTypedList, and the
 * creator reads it back into a new list, so the answer can travel between screens in a bundle. A
 * null list is treated as empty both by the accessor and when parcelled.
 */
package valu.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import model.ValuTenure;

/**
 * The gateway's answer to a valU tenure inquiry: the tenures the customer may pay in. The valU
 * screens hand it on to the tenures screen under "tenorsKey".
 */
public final class PaymentResultEvent implements Parcelable {
    public static final Parcelable.Creator<PaymentResultEvent> CREATOR = new Parcelable.Creator<PaymentResultEvent>() {
        @Override
        public PaymentResultEvent createFromParcel(Parcel parcel) {
            List<ValuTenure> tenures = new ArrayList<>();
            // Must mirror writeToParcel: one typed list of ValuTenure, read with that type's own
            // creator.
            parcel.readTypedList(tenures, ValuTenure.CREATOR);
            return new PaymentResultEvent(tenures);
        }

        @Override
        public PaymentResultEvent[] newArray(int size) {
            return new PaymentResultEvent[size];
        }
    };

    @SerializedName("tenures")
    private final List<ValuTenure> tenures;

    public PaymentResultEvent(List<ValuTenure> tenures) {
        this.tenures = tenures;
    }

    public List<ValuTenure> tenures() {
        // A null list, as left when the tenures key is missing, gives callers an empty list
        // instead.
        return this.tenures == null ? new ArrayList<>() : this.tenures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Goes through tenures(), so a null list is written as an empty one and the creator reads
        // back size 0, never null.
        dest.writeTypedList(tenures());
    }
}
