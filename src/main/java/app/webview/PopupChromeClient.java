/*
 * Opens page-requested windows: onCreateWindow gives a fresh WebView a PopupWebViewClient tied to
 * the opening view and passes it back through the transport message. With webViewClient unset it
 * returns false and opens nothing.
 */
package app.webview;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PopupChromeClient extends WebChromeClient {
    public WebViewClient webViewClient;

    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView newWebView = new WebView(view.getContext());
        if (this.webViewClient == null) {
            return false;
        }
        newWebView.setWebViewClient(new PopupWebViewClient(this, view));
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
    }
}
