/*
 * Reads the success screen's navigation arguments out of a Bundle into two fields.
 */
package success;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The success screen's arguments: the amount paid, in minor units (0 when not given), and the
 * payment result as JSON.
 */
public final class SuccessArgs implements NavArgs {
    public final int amount;
    public final String json;

    public SuccessArgs(int amount, String json) {
        this.amount = amount;
        this.json = json;
    }

    public static SuccessArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading, so the bundle can unparcel its values.
        bundle.setClassLoader(SuccessArgs.class.getClassLoader());
        // A missing payResponse gives a null json.
        return new SuccessArgs(bundle.getInt("paidAmount", 0), bundle.getString("payResponse"));
    }
}
