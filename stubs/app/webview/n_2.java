package app.webview;

/** Stand-in for the web view plugin's WebViewClient API under its R8 name: a is its registrar. */
public final class n_2 {
    public final J.i_2 a;

    public n_2(J.i_2 registrar) {
        this.a = registrar;
    }
}
