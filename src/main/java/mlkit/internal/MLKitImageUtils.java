package mlkit.internal;

import common.Logger;

/**
 * Holds only a shared logger and one instance, with no methods.
 */
public final class MLKitImageUtils {
    public static final Logger LOGGER;
    public static final MLKitImageUtils INSTANCE;

    static {
        LOGGER = new Logger("MLKitImageUtils", "");
        INSTANCE = new MLKitImageUtils();
    }
}
