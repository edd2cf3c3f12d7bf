/*
 * Links a web view to another holder of the same type, forming a chain; nothing here rejects a
 * null owner.
 */
package app.web;

import android.webkit.WebView;

/**
 * A web view and the owner whose web view loads the URLs that this one is asked to open.
 */
public final class WebViewOwner {
    public final WebViewOwner owner;
    public final WebView webView;

    public WebViewOwner(WebViewOwner owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }
}
