/*
 * Parcelable, Gson-mapped model of one installment plan. Gson fills the fields from JSON by their
 * @SerializedName keys, and the Parcel methods let the plan travel between screens in a Bundle.
 * writeToParcel and CREATOR must keep one field order: id, key, period, installmentAmount,
 * totalAmount, amount.
 */
package options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One Souhoola installment plan: its months, the monthly amount, the total paid over the plan and
 * the amount paid up front with it. The options screen lists them, the chosen one is confirmed
 * with its id and the summary screen shows it (under "installmentPlans").
 */
public final class OptionItem implements Parcelable {
    public static final Parcelable.Creator<OptionItem> CREATOR = new Parcelable.Creator<OptionItem>() {
        @Override
        public OptionItem createFromParcel(Parcel parcel) {
            // The reads follow writeToParcel's order and feed the constructor by position.
            // Swapping two reads of the same type would silently exchange fields, for example
            // totalAmount and amount.
            return new OptionItem(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public OptionItem[] newArray(int size) {
            // This returns an array of nulls for the platform to fill.
            return new OptionItem[size];
        }
    };

    @SerializedName("id")
    private final int id;

    @SerializedName("key")
    public final String key;

    /** The plan's months. */
    @SerializedName("period")
    public final int period;

    /**
     * This is an int, unlike the two amounts below, which are doubles.
     */
    @SerializedName("installment_amount")
    private final int installmentAmount;

    @SerializedName("total_amount")
    private final double totalAmount;

    /** Paid up front with this plan, besides the down payment. */
    @SerializedName("amount")
    private final double amount;

    /**
     * CREATOR rebuilds a plan through this constructor, passing the arguments in parcel order.
     */
    public OptionItem(int id, String key, int period, int installmentAmount, double totalAmount, double amount) {
        this.id = id;
        this.key = key;
        this.period = period;
        this.installmentAmount = installmentAmount;
        this.totalAmount = totalAmount;
        this.amount = amount;
    }

    public int getId() {
        return this.id;
    }

    public int getInstallmentAmount() {
        return this.installmentAmount;
    }

    /** The monthly amount, as the plan's row shows it. */
    public int getValue() {
        return this.installmentAmount;
    }

    public double getTotalAmount() {
        return this.totalAmount;
    }

    public double getAmount() {
        return this.amount;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in createFromParcel.
        dest.writeInt(this.id);
        dest.writeString(this.key);
        dest.writeInt(this.period);
        dest.writeInt(this.installmentAmount);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.amount);
    }
}
