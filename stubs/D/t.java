package D;

import app.webview.WebErrorException;

/** Stand-in for the R8-outlined helper that makes a web view plugin error (a WebErrorException). */
public final class t {
    private t() {
    }

    public static WebErrorException z(String code, String message, String detail) {
        return new WebErrorException(code, message, detail);
    }
}
