package io.flutter.plugins.webviewflutter;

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

/** Stand-in for the web view plugin's WebViewClient API (WebViewClientProxyApi): its registrar. */
public final class WebViewClientProxyApi {
    public final ProxyApiRegistrar pigeonRegistrar;

    public WebViewClientProxyApi(ProxyApiRegistrar registrar) {
        this.pigeonRegistrar = registrar;
    }

    /**
     * Stand-in for the plugin's WebViewClient (WebViewClientProxyApi.WebViewClientImpl): form
     * resubmission, SSL, request and HTTP errors are forwarded to the Dart side by the tree's
     * CallbackTask (modes 2 to 5) on the main thread.
     */
    public static class WebViewClientImpl extends WebViewClient {
        /**
         * The plugin's client also forwards page start and finish, URL loading, auth requests and
         * more. This stub forwards only these four callbacks; the rest keep WebViewClient's
         * defaults.
         */
        public final WebViewClientProxyApi api;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public WebViewClientImpl(WebViewClientProxyApi api) {
            this.api = api;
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
}
