/*
 * Gson fills the final fields from the JSON names tenure and emi. The Parcelable methods copy the
 * same two fields into and out of a Parcel, tenure first and then amount. label() and value()
 * return the same fields as the getters.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One valU tenure of a tenure inquiry: its months and the monthly amount. label() and value()
 * are the texts of its row.
 */
public final class ValuTenure implements Parcelable {
    public static final Parcelable.Creator<ValuTenure> CREATOR = new Parcelable.Creator<ValuTenure>() {
        @Override
        public ValuTenure createFromParcel(Parcel parcel) {
            // Reads back in the order writeToParcel writes; readValue restores a null amount as
            // null.
            return new ValuTenure(parcel.readString(), (Double) parcel.readValue(Double.class.getClassLoader()));
        }

        @Override
        public ValuTenure[] newArray(int size) {
            return new ValuTenure[size];
        }
    };

    @SerializedName("tenure")
    private final String tenure;

    @SerializedName("emi")
    private final Double amount;

    public ValuTenure(String tenure, Double amount) {
        this.tenure = tenure;
        this.amount = amount;
    }

    public String getTenure() {
        return this.tenure;
    }

    public Double getAmount() {
        return this.amount;
    }

    public String label() {
        return this.tenure;
    }

    public Double value() {
        return this.amount;
    }

    @Override
    public int describeContents() {
        // Nothing inside is a file descriptor, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tenure);
        // writeValue rather than writeDouble, so a null amount survives the round trip.
        dest.writeValue(this.amount);
    }
}
