/*
 * Gson-mapped wrapper around the list of Tenure options returned for premium instalments.
 */
package app.premium.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TenuresPremiumResponse {

    @SerializedName("tenures")
    private List<Tenure> tenures;

    /**
     * Returns the stored list itself, not a copy, as a raw List.
     */
    public final List getTenures() {
        return this.tenures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenuresPremiumResponse)) {
            return false;
        }
        // Uses list equality, so both lists need the same Tenure values in the same order.
        if (!Intrinsics.areEqual(this.tenures, ((TenuresPremiumResponse) obj).tenures)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null list, unlike equals.
        return this.tenures.hashCode();
    }

    @Override
    public final String toString() {
        return "TenuresPremiumResponse(tenures=" + this.tenures + ')';
    }
}
