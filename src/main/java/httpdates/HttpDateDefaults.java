/*
 * Holds one constant, OkHttp's UTC zone; the private constructor keeps the class from being
 * instantiated.
 */
package httpdates;

import java.util.TimeZone;

/**
 * HTTP dates are in GMT.
 */
public final class HttpDateDefaults {
    public static final TimeZone TIME_ZONE = okhttp3.internal.Util.UTC;

    private HttpDateDefaults() {
    }
}
