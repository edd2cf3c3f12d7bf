/*
 * Gson-mapped reply to a premium payment: a transaction id, a pending flag and the nested
 * TransactionData, with value equality over those three.
 */
package app.premium.data;

import app.hashing.HashHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PayPremiumResponse {

    @SerializedName("data")
    private TransactionData data;

    @SerializedName("id")
    private int id;

    @SerializedName("pending")
    private boolean pending;

    /**
     * Returns the nested object itself, so callers share it with this response.
     */
    public final TransactionData getData() {
        return this.data;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getPending() {
        return this.pending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayPremiumResponse)) {
            return false;
        }
        PayPremiumResponse payPremiumResponse = (PayPremiumResponse) obj;
        // The nested data is compared null-safely and then by TransactionData.equals, field by
        // field.
        if (!Intrinsics.areEqual(this.data, payPremiumResponse.data) || this.id != payPremiumResponse.id || this.pending != payPremiumResponse.pending) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A missing data hashes as 0. Equality and hashing go through
        // TransactionData, so they depend on all of its fields.
        return Boolean.hashCode(this.pending) + HashHelper.mixIntHash(this.id, (this.data == null ? 0 : this.data.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PayPremiumResponse(data=");
        // The nested data prints through its own toString, which starts with Data( rather than its
        // class name.
        sb.append(this.data);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(')');
        return sb.toString();
    }
}
