/*
 * An integer tenor and its description, with value equality, hashing and text over both.
 */
package app.premium.data;

import helpers.Utils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Tenure {

    @SerializedName("description")
    private String description;

    @SerializedName("tenor")
    private int tenor;

    public final int getTenor() {
        return this.tenor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tenure)) {
            return false;
        }
        Tenure tenure = (Tenure) obj;
        if (!Intrinsics.areEqual(this.description, tenure.description) || this.tenor != tenure.tenor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: tenor 3 with description a gives 97*31 + 3 = 3010. The description must be
        // non-null here, though equals allows null.
        return Integer.hashCode(this.tenor) + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tenure(description=");
        sb.append(this.description);
        sb.append(", tenor=");
        // Closes the text with a parenthesis after the tenor, matching the other response types.
        return Utils.appendAndClose(sb, this.tenor, ')');
    }
}
