/*
 * Serves as the WebViewClient of a popup made by PopupChromeClient, keeping the opening WebView
 * and the chrome client whose webViewClient decides each navigation first.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PopupWebViewClient extends WebViewClient {
    public final PopupChromeClient chromeClient;
    public final WebView webView;

    public PopupWebViewClient(PopupChromeClient popupChromeClient, WebView webView) {
        this.chromeClient = popupChromeClient;
        this.webView = webView;
    }

    // Loads popup navigations in the original WebView unless the client handles them.
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!this.chromeClient.webViewClient.shouldOverrideUrlLoading(this.webView, request)) {
            this.webView.loadUrl(request.getUrl().toString());
        }
        // Returning true on every call stops the popup itself from loading any URL.
        return true;
    }
}
