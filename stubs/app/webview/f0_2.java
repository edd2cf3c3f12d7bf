package app.webview;

import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.platform.channels.CallbackTask;

/**
 * Stand-in for the web view plugin's WebViewClient proxy under its R8 name: a is its API. Form
 * resubmission, SSL, request and HTTP errors are forwarded to the Dart side by the tree's
 * CallbackTask (modes 2 to 5) on the main thread.
 */
public class f0_2 extends WebViewClient {
    public final n_2 a;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public f0_2(n_2 api) {
        this.a = api;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        this.mainHandler.post(new CallbackTask(this, view, dontResend, resend, 2));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        this.mainHandler.post(new CallbackTask(this, view, handler, error, 3));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        this.mainHandler.post(new CallbackTask(this, view, request, error, 4));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        this.mainHandler.post(new CallbackTask(this, view, request, response, 5));
    }
}
