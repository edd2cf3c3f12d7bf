package app.platform.channels;

import A.l_2;

import D.t;

import J.i_2;

import Y2.v_2;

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

import app.webview.G_2;
import app.webview.f0_2;
import app.webview.n_2;

import java.util.List;

/**
 * One Runnable for several callbacks. The mode picks the branch and decides how the four fields
 * are cast: 0 relays an error to a wrapped method call result, 1 reschedules work, 2 to 5 send web
 * view client callbacks to Dart, and the others relay camera capture callbacks.
 */
public final class CallbackTask implements Runnable {
    public final int mode;
    public final Object instance;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public CallbackTask(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.instance = first;
        this.arg0 = second;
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
                target.error((String) this.arg0, (String) this.arg1, this.arg2);
                return;
            case 1:
                // Every scheduler first cancels the work spec of the generational id. Then the
                // whole list goes to Schedulers.schedule together with the work database.
                List list = (List) this.instance;
                for (Scheduler entry : (List<Scheduler>) list) {
                    entry.cancel(((WorkGenerationalId) this.arg0).getWorkSpecId());
                }
                Schedulers.schedule((Configuration) this.arg1, (WorkDatabase) this.arg2, list);
                return;
            // Modes 2 to 5 forward WebViewClient callbacks to Dart. If the client is not
            // registered with the instance manager, nothing is sent and a "missing-instance-error"
            // is raised.
            case 2:
                g1.f_2 callback = new g1.f_2(5);
                f0_2 client = (f0_2) this.instance;
                n_2 api = client.a;
                api.getClass();
                WebView webView = (WebView) this.arg0;
                D7.h_2.f(webView, "viewArg");
                Message message = (Message) this.arg1;
                D7.h_2.f(message, "dontResendArg");
                Message message2 = (Message) this.arg2;
                D7.h_2.f(message2, "resendArg");
                i_2 errorReporter = api.a;
                errorReporter.getClass();
                if (!((g7.d_2) errorReporter.H).d(client)) {
                    t.z("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // The channel name must match the Dart side exactly. Arguments go as a list:
                    // client, view, then the two callback arguments.
                    new BasicMessageChannel<>(errorReporter.L, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", errorReporter.f(), null).send(v_2.f(client, webView, message, message2), new G_2(25, callback));
                    return;
                }
            case 3:
                g1.f_2 callback2 = new g1.f_2(5);
                f0_2 client2 = (f0_2) this.instance;
                n_2 api2 = client2.a;
                api2.getClass();
                WebView webView2 = (WebView) this.arg0;
                D7.h_2.f(webView2, "viewArg");
                SslErrorHandler sslErrorHandler = (SslErrorHandler) this.arg1;
                D7.h_2.f(sslErrorHandler, "handlerArg");
                SslError sslError = (SslError) this.arg2;
                D7.h_2.f(sslError, "errorArg");
                i_2 errorReporter2 = api2.a;
                errorReporter2.getClass();
                if (!((g7.d_2) errorReporter2.H).d(client2)) {
                    t.z("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // Same pattern as form resubmission. The handler and the error are passed on,
                    // and the outcome is left to the Dart side.
                    new BasicMessageChannel<>(errorReporter2.L, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", errorReporter2.f(), null).send(v_2.f(client2, webView2, sslErrorHandler, sslError), new G_2(26, callback2));
                    return;
                }
            case 4:
                g1.f_2 callback3 = new g1.f_2(5);
                f0_2 client3 = (f0_2) this.instance;
                n_2 api3 = client3.a;
                api3.getClass();
                WebView webView3 = (WebView) this.arg0;
                D7.h_2.f(webView3, "webViewArg");
                WebResourceRequest webResourceRequest = (WebResourceRequest) this.arg1;
                D7.h_2.f(webResourceRequest, "requestArg");
                WebResourceError webResourceError = (WebResourceError) this.arg2;
                D7.h_2.f(webResourceError, "errorArg");
                i_2 errorReporter3 = api3.a;
                errorReporter3.getClass();
                if (!((g7.d_2) errorReporter3.H).d(client3)) {
                    t.z("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // Here the request and the resource error are sent, in that order, after the
                    // client and the view.
                    new BasicMessageChannel<>(errorReporter3.L, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", errorReporter3.f(), null).send(v_2.f(client3, webView3, webResourceRequest, webResourceError), new G_2(22, callback3));
                    return;
                }
            case 5:
                g1.f_2 callback4 = new g1.f_2(5);
                f0_2 client4 = (f0_2) this.instance;
                n_2 api4 = client4.a;
                api4.getClass();
                WebView webView4 = (WebView) this.arg0;
                D7.h_2.f(webView4, "webViewArg");
                WebResourceRequest webResourceRequest2 = (WebResourceRequest) this.arg1;
                D7.h_2.f(webResourceRequest2, "requestArg");
                WebResourceResponse webResourceResponse = (WebResourceResponse) this.arg2;
                D7.h_2.f(webResourceResponse, "responseArg");
                i_2 errorReporter4 = api4.a;
                errorReporter4.getClass();
                if (!((g7.d_2) errorReporter4.H).d(client4)) {
                    t.z("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // Here the request and its HTTP response are sent, in that order, after the
                    // client and the view.
                    new BasicMessageChannel<>(errorReporter4.L, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", errorReporter4.f(), null).send(v_2.f(client4, webView4, webResourceRequest2, webResourceResponse), new G_2(15, callback4));
                    return;
                }
            // Modes 6 and above relay camera capture events to the CaptureCallback kept in the
            // instance's b field, with the arguments unchanged.
            case 6:
                ((CameraCaptureSession.CaptureCallback) ((l_2) this.instance).b).onCaptureCompleted((CameraCaptureSession) this.arg0, (CaptureRequest) this.arg1, (TotalCaptureResult) this.arg2);
                return;
            case 7:
                ((CameraCaptureSession.CaptureCallback) ((l_2) this.instance).b).onCaptureProgressed((CameraCaptureSession) this.arg0, (CaptureRequest) this.arg1, (CaptureResult) this.arg2);
                return;
            // Any mode above 7 is treated as a capture failure.
            default:
                ((CameraCaptureSession.CaptureCallback) ((l_2) this.instance).b).onCaptureFailed((CameraCaptureSession) this.arg0, (CaptureRequest) this.arg1, (CaptureFailure) this.arg2);
                return;
        }
    }
}
