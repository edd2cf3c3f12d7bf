/*
 * Checks two web view callbacks. A WebViewClientImpl wired to a test DartMessenger and instance
 * manager sends the form-resubmission message only once the instance manager knows the client. A
 * JsResultHandler turns the reply from the Dart side into confirm or cancel on a JsResult, and a
 * small recorder reads back which happened.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebView;

import app.functional.Failure;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager;
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi.WebViewClientImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reporting.ErrorReporter;

@RunWith(RobolectricTestRunner.class)
public class WebViewCallbacksTest {
    /**
     * The pigeon channel the form-resubmission callback goes out on; the handler set below listens
     * on it.
     */
    private static final String FORM_RESUBMISSION = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission";

    @Test
    public void formResubmissionReachesTheDartSideOnlyForAKnownClient() {
        DartMessenger messenger = new DartMessenger();
        AndroidWebkitLibraryPigeonInstanceManager instances = new AndroidWebkitLibraryPigeonInstanceManager();
        List<Object> received = new ArrayList<>();
        messenger.setDartHandler(FORM_RESUBMISSION, (message, reply) -> received.add(JSONMessageCodec.INSTANCE.decodeMessage(message)));
        WebViewClientImpl client = new WebViewClientImpl(new WebViewClientProxyApi(new ProxyApiRegistrar(messenger, instances)));
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        // The client is not yet in the instance manager, so this call sends nothing.
        client.onFormResubmission(webView, Message.obtain(), Message.obtain());
        // Delivers anything posted to the main looper before the received list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());

        instances.addHostCreatedInstance(client);
        client.onFormResubmission(webView, Message.obtain(), Message.obtain());
        shadowOf(Looper.getMainLooper()).idle();
        // One message holding a list of four values, matching the four arguments of
        // onFormResubmission.
        assertEquals(Arrays.asList(Arrays.asList(0, 1, 2, 3)), received);
    }

    /** A JsResult whose outcome tells which of confirm or cancel was called (Robolectric records cancel). */
    private static final class RecordingJsResult {
        private String confirmed = "none";
        /**
         * The receiver runs when the result completes and records confirm; "none" stays if nothing
         * completed it.
         */
        final JsResult result = new JsResult(completed -> this.confirmed = "confirm");

        String outcome() {
            // Cancellation is checked first, so a cancelled result reads cancel even if the
            // receiver also ran.
            return shadowOf(this.result).wasCancelled() ? "cancel" : this.confirmed;
        }
    }

    @Test
    public void confirmDialogsConfirmOnlyOnTrueAndFailuresCompleteNothing() {
        WebViewHolder owner = new WebViewHolder(new ErrorReporter());
        // Paired by index with replies: true confirms, false and null cancel, and a Failure
        // completes the result neither way.
        String[] expected = {"confirm", "cancel", "cancel", "none"};
        Object[] replies = {Boolean.TRUE, Boolean.FALSE, null, new Failure(new IllegalStateException("no reply"))};
        for (int i = 0; i < replies.length; i++) {
            RecordingJsResult result = new RecordingJsResult();
            new JsResultHandler(owner, result.result, 0).invoke(new ResultHolder(replies[i]));
            assertEquals(expected[i], result.outcome());
        }
        RecordingJsResult alert = new RecordingJsResult();
        // With 1 in place of 0, any reply, here a plain string, confirms.
        new JsResultHandler(owner, alert.result, 1).invoke(new ResultHolder("any"));
        assertEquals("confirm", alert.outcome());
    }
}
