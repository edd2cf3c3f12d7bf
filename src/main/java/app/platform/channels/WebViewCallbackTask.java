package app.platform.channels;

import camerax.CaptureCallbackExecutorWrapper;

import B1.z_2;

import S1.h_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import Z1.j;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import app.webview.WebErrorException;

import io.flutter.plugins.webviewflutter.NoOpCallback;
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.ResultReply;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi.WebViewClientImpl;

import java.util.List;

/**
 * One Runnable for several callbacks. The mode picks the branch and decides how the four fields
 * are cast.
 */
public final class WebViewCallbackTask implements Runnable {
    public final int mode;
    public final Object instance;
    public final Object webView;
    public final Object arg1;
    public final Object arg2;

    public WebViewCallbackTask(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.instance = first;
        this.webView = second;
        this.arg1 = third;
        this.arg2 = fourth;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // ChannelResult mode 0 posts this to the main looper, so the wrapped result receives
            // the error on that thread.
            case 0:
                ChannelResult channelResult = (ChannelResult) this.instance;
                ChannelResult target = (ChannelResult) channelResult.callback;
                target.b((String) this.webView, (String) this.arg1, this.arg2);
                return;
            case 1:
                // Every entry receives the value from webView first. Then the whole list goes to
                // S1.j.b together with the work database.
                List list = (List) this.instance;
                for (h_2 entry : (List<h_2>) list) {
                    entry.a(((j) this.webView).a);
                }
                S1.j.b((R1.b_2) this.arg1, (WorkDatabase) this.arg2, list);
                return;
            // Modes 2 to 5 forward WebViewClient callbacks to Dart. If the client is not
            // registered with the instance manager, nothing is sent: the "missing-instance-error"
            // error is made but neither thrown nor sent.
            case 2:
                NoOpCallback callback = new NoOpCallback(5);
                WebViewClientImpl client = (WebViewClientImpl) this.instance;
                WebViewClientProxyApi api = client.api;
                api.getClass();
                WebView webView = (WebView) this.webView;
                Intrinsics.checkNotNullParameter(webView, "viewArg");
                Message message = (Message) this.arg1;
                Intrinsics.checkNotNullParameter(message, "dontResendArg");
                Message message2 = (Message) this.arg2;
                Intrinsics.checkNotNullParameter(message2, "resendArg");
                ProxyApiRegistrar errorReporter = api.pigeonRegistrar;
                errorReporter.getClass();
                if (!errorReporter.instanceManager.containsInstance(client)) {
                    new WebErrorException("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // The channel name must match the Dart side exactly. Arguments go as a list:
                    // client, view, then the two callback arguments.
                    new z_2(errorReporter.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", errorReporter.getCodec(), null).J(CollectionsKt.listOf(client, webView, message, message2), new ResultReply(25, callback));
                    return;
                }
            case 3:
                NoOpCallback callback2 = new NoOpCallback(5);
                WebViewClientImpl client2 = (WebViewClientImpl) this.instance;
                WebViewClientProxyApi api2 = client2.api;
                api2.getClass();
                WebView webView2 = (WebView) this.webView;
                Intrinsics.checkNotNullParameter(webView2, "viewArg");
                SslErrorHandler sslErrorHandler = (SslErrorHandler) this.arg1;
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handlerArg");
                SslError sslError = (SslError) this.arg2;
                Intrinsics.checkNotNullParameter(sslError, "errorArg");
                ProxyApiRegistrar errorReporter2 = api2.pigeonRegistrar;
                errorReporter2.getClass();
                if (!errorReporter2.instanceManager.containsInstance(client2)) {
                    new WebErrorException("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // Same pattern as form resubmission. The handler and the error are passed on,
                    // and the outcome is left to the Dart side.
                    new z_2(errorReporter2.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", errorReporter2.getCodec(), null).J(CollectionsKt.listOf(client2, webView2, sslErrorHandler, sslError), new ResultReply(26, callback2));
                    return;
                }
            case 4:
                NoOpCallback callback3 = new NoOpCallback(5);
                WebViewClientImpl client3 = (WebViewClientImpl) this.instance;
                WebViewClientProxyApi api3 = client3.api;
                api3.getClass();
                WebView webView3 = (WebView) this.webView;
                Intrinsics.checkNotNullParameter(webView3, "webViewArg");
                WebResourceRequest webResourceRequest = (WebResourceRequest) this.arg1;
                Intrinsics.checkNotNullParameter(webResourceRequest, "requestArg");
                WebResourceError webResourceError = (WebResourceError) this.arg2;
                Intrinsics.checkNotNullParameter(webResourceError, "errorArg");
                ProxyApiRegistrar errorReporter3 = api3.pigeonRegistrar;
                errorReporter3.getClass();
                if (!errorReporter3.instanceManager.containsInstance(client3)) {
                    new WebErrorException("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // Here the request and the resource error are sent, in that order, after the
                    // client and the view.
                    new z_2(errorReporter3.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", errorReporter3.getCodec(), null).J(CollectionsKt.listOf(client3, webView3, webResourceRequest, webResourceError), new ResultReply(22, callback3));
                    return;
                }
            case 5:
                NoOpCallback callback4 = new NoOpCallback(5);
                WebViewClientImpl client4 = (WebViewClientImpl) this.instance;
                WebViewClientProxyApi api4 = client4.api;
                api4.getClass();
                WebView webView4 = (WebView) this.webView;
                Intrinsics.checkNotNullParameter(webView4, "webViewArg");
                WebResourceRequest webResourceRequest2 = (WebResourceRequest) this.arg1;
                Intrinsics.checkNotNullParameter(webResourceRequest2, "requestArg");
                WebResourceResponse webResourceResponse = (WebResourceResponse) this.arg2;
                Intrinsics.checkNotNullParameter(webResourceResponse, "responseArg");
                ProxyApiRegistrar errorReporter4 = api4.pigeonRegistrar;
                errorReporter4.getClass();
                if (!errorReporter4.instanceManager.containsInstance(client4)) {
                    new WebErrorException("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // Here the request and its HTTP response are sent, in that order, after the
                    // client and the view.
                    new z_2(errorReporter4.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", errorReporter4.getCodec(), null).J(CollectionsKt.listOf(client4, webView4, webResourceRequest2, webResourceResponse), new ResultReply(15, callback4));
                    return;
                }
            // Modes 6 and above relay camera capture events to the CaptureCallback kept in the
            // instance's wrappedCallback field, with the arguments unchanged.
            case 6:
                ((CaptureCallbackExecutorWrapper) this.instance).wrappedCallback.onCaptureCompleted((CameraCaptureSession) this.webView, (CaptureRequest) this.arg1, (TotalCaptureResult) this.arg2);
                return;
            case 7:
                ((CaptureCallbackExecutorWrapper) this.instance).wrappedCallback.onCaptureProgressed((CameraCaptureSession) this.webView, (CaptureRequest) this.arg1, (CaptureResult) this.arg2);
                return;
            // Any mode above 7 is treated as a capture failure.
            default:
                ((CaptureCallbackExecutorWrapper) this.instance).wrappedCallback.onCaptureFailed((CameraCaptureSession) this.webView, (CaptureRequest) this.arg1, (CaptureFailure) this.arg2);
                return;
        }
    }
}
