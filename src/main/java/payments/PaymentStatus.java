/*
 * Immutable holder of the valU eligibility flag, filled by Gson from the "enabled" key or built
 * directly.
 */
package payments;

import com.google.gson.annotations.SerializedName;

/** The gateway's answer to a valU payment check: whether the customer may pay with valU. */
public final class PaymentStatus {
    @SerializedName("enabled")
    private final boolean enabled;

    public PaymentStatus(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
