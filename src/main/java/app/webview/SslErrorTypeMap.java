/*
 * Holds a table from each SslErrorType ordinal to a fixed number from 1 to 7, filled once when the
 * class loads. Each entry is set in its own try block. A constant missing at run time throws
 * NoSuchFieldError for that entry alone, which stays 0 while the rest are still filled.
 */
package app.webview;

public abstract class SslErrorTypeMap {
    public static final int[] $SwitchMap$webview$SslErrorType = new int[SslErrorType.values().length];

    static {
        try {
            $SwitchMap$webview$SslErrorType[SslErrorType.DATE_INVALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$SslErrorType[SslErrorType.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$SslErrorType[SslErrorType.ID_MISMATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$SslErrorType[SslErrorType.INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$SslErrorType[SslErrorType.NOT_YET_VALID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$SslErrorType[SslErrorType.UNTRUSTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$SslErrorType[SslErrorType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
