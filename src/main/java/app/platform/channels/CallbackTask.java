/*
 * Packs a deferred callback into one Runnable so it can be handed to an executor or looper and run
 * later. The creator stores a receiver and up to three arguments as plain objects, and run casts
 * them back according to mode. The stored types must therefore match the mode; a mismatch fails
 * with ClassCastException only when run executes. Each branch reads just the fields it needs and
 * returns. The web view branches build a new message channel for every event and pass the reply to
 * a ResultReply.
 */
package app.platform.channels;

import camerax.CaptureCallbackExecutorWrapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import io.flutter.plugin.common.BasicMessageChannel;

import app.webview.WebErrorException;

import io.flutter.plugins.webviewflutter.NoOpCallback;
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.ResultReply;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi.WebViewClientImpl;

import java.util.List;

/**
 * One Runnable for several callbacks. The mode picks the branch and decides how the four fields
 * are cast: 0 relays an error to a wrapped method call result, 1 reschedules work, 2 to 5 send web
 * view client callbacks to Dart, and the others relay camera capture callbacks.
 */
public final class CallbackTask implements Runnable {
    /**
     * Fixed at construction and read only by run. Values 0 to 7 have their own branches; any other
     * value, negative ones included, lands in the capture failure branch.
     */
    public final int mode;
    /**
     * The callback's receiver: a ChannelResult in mode 0, a list of schedulers in mode 1, a
     * WebViewClientImpl in modes 2 to 5 and a CaptureCallbackExecutorWrapper otherwise.
     */
    public final Object instance;
    /**
     * The callback's three arguments in order. Mode 0 reads them as error code, message and
     * details; mode 1 as the generational id, the configuration and the work database; the other
     * modes pass them on as the callback's own arguments.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Nothing is checked here. The mode comes last, after the receiver and the three arguments,
     * and wrong types show up only in run.
     */
    public CallbackTask(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.instance = first;
        this.arg0 = second;
        this.arg1 = third;
        this.arg2 = fourth;
    }

    @Override
    public final void run() {
        // Every case ends in return, so no branch falls through into the next.
        switch (this.mode) {
            // ChannelResult mode 0 posts this to the main looper, so the wrapped result receives
            // the error on that thread.
            case 0:
                ChannelResult channelResult = (ChannelResult) this.instance;
                // The error goes to the ChannelResult held in callback, not to the one that
                // carries it.
                ChannelResult target = (ChannelResult) channelResult.callback;
                // arg2 is passed on unchanged as the details and may be any object, null included.
                target.error((String) this.arg0, (String) this.arg1, this.arg2);
                return;
            case 1:
                // Every scheduler first cancels the work spec of the generational id. Then the
                // whole list goes to Schedulers.schedule together with the work database.
                List list = (List) this.instance;
                // An empty list cancels nothing and still reaches the schedule call.
                for (Scheduler entry : (List<Scheduler>) list) {
                    // Only the spec id is passed, so the generation held in arg0 plays no part in
                    // the cancel.
                    entry.cancel(((WorkGenerationalId) this.arg0).getWorkSpecId());
                }
                // Runs once, after every scheduler has cancelled.
                Schedulers.schedule((Configuration) this.arg1, (WorkDatabase) this.arg2, list);
                return;
            // Modes 2 to 5 forward WebViewClient callbacks to Dart. If the client is not
            // registered with the instance manager, nothing is sent: the "missing-instance-error"
            // error is made but neither thrown nor sent.
            case 2:
                // Each event gets its own new callback object; none is reused between runs.
                NoOpCallback callback = new NoOpCallback(5);
                WebViewClientImpl client = (WebViewClientImpl) this.instance;
                WebViewClientProxyApi api = client.api;
                // getClass here, and on the registrar below, only dereferences the object, so a
                // null api or registrar throws NullPointerException before anything is sent.
                api.getClass();
                WebView webView = (WebView) this.arg0;
                // checkNotNullParameter throws with the parameter name in its message, so a null
                // view or message stops the callback before the instance check.
                Intrinsics.checkNotNullParameter(webView, "viewArg");
                Message message = (Message) this.arg1;
                Intrinsics.checkNotNullParameter(message, "dontResendArg");
                Message message2 = (Message) this.arg2;
                Intrinsics.checkNotNullParameter(message2, "resendArg");
                ProxyApiRegistrar errorReporter = api.pigeonRegistrar;
                errorReporter.getClass();
                // The client itself is the key looked up in the instance manager.
                if (!errorReporter.instanceManager.containsInstance(client)) {
                    new WebErrorException("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // The channel name must match the Dart side exactly. Arguments go as a list:
                    // client, view, then the two callback arguments.
                    new BasicMessageChannel<>(errorReporter.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", errorReporter.getCodec(), null).send(CollectionsKt.listOf(client, webView, message, message2), new ResultReply(25, callback));
                    return;
                }
            case 3:
                // Same steps as mode 2: dereference checks, null checks, the instance check, then
                // one send.
                NoOpCallback callback2 = new NoOpCallback(5);
                WebViewClientImpl client2 = (WebViewClientImpl) this.instance;
                WebViewClientProxyApi api2 = client2.api;
                api2.getClass();
                WebView webView2 = (WebView) this.arg0;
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
                    new BasicMessageChannel<>(errorReporter2.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", errorReporter2.getCodec(), null).send(CollectionsKt.listOf(client2, webView2, sslErrorHandler, sslError), new ResultReply(26, callback2));
                    return;
                }
            case 4:
                NoOpCallback callback3 = new NoOpCallback(5);
                WebViewClientImpl client3 = (WebViewClientImpl) this.instance;
                WebViewClientProxyApi api3 = client3.api;
                api3.getClass();
                WebView webView3 = (WebView) this.arg0;
                // The parameter names in these checks only label the exception message: webViewArg
                // here and in mode 5, viewArg in modes 2 and 3.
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
                    new BasicMessageChannel<>(errorReporter3.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", errorReporter3.getCodec(), null).send(CollectionsKt.listOf(client3, webView3, webResourceRequest, webResourceError), new ResultReply(22, callback3));
                    return;
                }
            case 5:
                // Differs from mode 4 only in the third argument, an HTTP response rather than a
                // resource error, and in the channel name.
                NoOpCallback callback4 = new NoOpCallback(5);
                WebViewClientImpl client4 = (WebViewClientImpl) this.instance;
                WebViewClientProxyApi api4 = client4.api;
                api4.getClass();
                WebView webView4 = (WebView) this.arg0;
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
                    new BasicMessageChannel<>(errorReporter4.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", errorReporter4.getCodec(), null).send(CollectionsKt.listOf(client4, webView4, webResourceRequest2, webResourceResponse), new ResultReply(15, callback4));
                    return;
                }
            // Modes 6 and above relay camera capture events to the CaptureCallback kept in the
            // instance's wrappedCallback field, with the arguments unchanged.
            case 6:
                ((CaptureCallbackExecutorWrapper) this.instance).wrappedCallback.onCaptureCompleted((CameraCaptureSession) this.arg0, (CaptureRequest) this.arg1, (TotalCaptureResult) this.arg2);
                // Modes 6 and 7 differ only in the callback method called and in arg2 being a
                // TotalCaptureResult rather than a plain CaptureResult.
                return;
            case 7:
                ((CaptureCallbackExecutorWrapper) this.instance).wrappedCallback.onCaptureProgressed((CameraCaptureSession) this.arg0, (CaptureRequest) this.arg1, (CaptureResult) this.arg2);
                return;
            // Any mode above 7 is treated as a capture failure.
            default:
                ((CaptureCallbackExecutorWrapper) this.instance).wrappedCallback.onCaptureFailed((CameraCaptureSession) this.arg0, (CaptureRequest) this.arg1, (CaptureFailure) this.arg2);
                // arg2 must be a CaptureFailure here; for a mode outside 0 to 7 that carries
                // another type, the cast throws.
                return;
        }
    }
}
