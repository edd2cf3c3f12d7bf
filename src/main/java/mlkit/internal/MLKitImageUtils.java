/*
 * Provides a logger tagged MLKitImageUtils and one shared instance, both created once when the
 * class loads.
 */
package mlkit.internal;

import com.google.android.gms.common.internal.GmsLogger;

public final class MLKitImageUtils {
    public static final GmsLogger LOGGER;
    public static final MLKitImageUtils INSTANCE;

    static {
        LOGGER = new GmsLogger("MLKitImageUtils", "");
        INSTANCE = new MLKitImageUtils();
    }
}
