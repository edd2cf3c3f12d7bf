/*
 * Holds an offer that Gson fills from the gateway's JSON and carries it between screens through a
 * Parcel. writeToParcel and the creator must handle the fields in the same order: plans, enabled,
 * financed amount, discount. Changing one side without the other shifts every later read.
 */
package app.souhoola.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import options.OptionItem;

/**
 * The gateway's Souhoola offer for a customer and down payment: the installment plans, whether
 * the customer may go on, the amount financed and the discount. The entry screen hands it to the
 * options screen under "tenorsKey".
 */
public final class SouhoolaTenors implements Parcelable {
    public static final Parcelable.Creator<SouhoolaTenors> CREATOR = new Parcelable.Creator<SouhoolaTenors>() {
        @Override
        public SouhoolaTenors createFromParcel(Parcel parcel) {
            // The list is created here and filled in place, so the copy never shares the sender's
            // list object.
            List<OptionItem> plans = new ArrayList<>();
            parcel.readTypedList(plans, OptionItem.CREATOR);
            // Reads follow the constructor's argument order, which matches the write order;
            // enabled is rebuilt from an int, where any non-zero value is true.
            return new SouhoolaTenors(plans, parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public SouhoolaTenors[] newArray(int size) {
            return new SouhoolaTenors[size];
        }
    };

    /**
     * A key absent from the JSON leaves its field at Java's default: null, false or 0.0.
     */
    @SerializedName("installment_plans")
    private final List<OptionItem> installmentPlans;

    @SerializedName("enabled")
    private final boolean enabled;

    @SerializedName("financed_amount")
    private final double financedAmount;

    @SerializedName("discount_amount")
    private final double discountAmount;

    /**
     * The list is stored as given, not copied.
     */
    public SouhoolaTenors(List<OptionItem> installmentPlans, boolean enabled, double financedAmount, double discountAmount) {
        this.installmentPlans = installmentPlans;
        this.enabled = enabled;
        this.financedAmount = financedAmount;
        this.discountAmount = discountAmount;
    }

    public List<OptionItem> getInstallmentPlans() {
        return this.installmentPlans;
    }

    /**
     * Boxes the primitive field, so it is never null.
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    public double getFinancedAmount() {
        return this.financedAmount;
    }

    public double getDiscountAmount() {
        return this.discountAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.installmentPlans);
        // The boolean goes as 1 or 0 because the creator decodes it from an int.
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeDouble(this.financedAmount);
        dest.writeDouble(this.discountAmount);
    }
}
