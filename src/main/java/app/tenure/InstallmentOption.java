/*
 * Holds one tenure filled from the gateway's JSON; the fields are private with no setters, so only
 * reflection such as Gson's sets them.
 */
package app.tenure;

import com.google.gson.annotations.SerializedName;

/** One bank installment tenure the card's bank offers: its months and the monthly amount. */
public final class InstallmentOption {
    @SerializedName("tenure")
    private int tenure;

    @SerializedName("monthly_amount")
    private double monthlyAmount;

    public int getTenure() {
        return this.tenure;
    }

    public double getMonthlyAmount() {
        return this.monthlyAmount;
    }
}
