/*
 * Builds a Flutter engine, lets MainActivity register its plugins on it, then drives the printer
 * plugin by sending encoded method calls into the engine's DartMessenger as the Dart side would.
 * Each reply arrives through a callback into a shared list that call() polls while idling the main
 * looper, and events the plugin sends toward Dart on the read channel are caught by a handler set
 * on the same messenger. The open connection is the static BluetoothPlugin.connectionThread, whose
 * Robolectric-shadowed socket lets the test read what the plugin wrote and feed bytes back to it.
 */
package app.platform.channels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;

import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sybelor.technician.MainActivity;

/** The printer plugin as MainActivity registers it on its engine, driven the way the Dart side calls it. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPluginTest {
    private static final String ADDRESS = "00:11:22:33:44:55";
    private final JSONMethodCodec codec = JSONMethodCodec.INSTANCE;
    /**
     * A copy-on-write list, so the polling loop reads a consistent size even if a reply is added
     * from another thread.
     */
    private final List<Object> replies = new CopyOnWriteArrayList<>();
    private DartMessenger messenger;

    @Before
    public void registerPlugins() {
        // The connection is held in a static field, so it is cleared before each test; otherwise
        // one test's connection would still count as connected in the next.
        BluetoothPlugin.connectionThread = null;
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        // Registers the plugins as the app does, so the channel names and handlers under test are
        // the ones the app uses.
        Robolectric.buildActivity(MainActivity.class).get().configureFlutterEngine(engine);
        this.messenger = engine.getDartExecutor().dartMessenger;
    }

    /** Sends a method call as the Dart side does and waits for its decoded answer (an error as FlutterException). */
    private Object call(String method, Object arguments) throws InterruptedException {
        this.replies.clear();
        this.messenger.handleMessageFromDart("blue_thermal_printer/methods", this.codec.encodeMethodCall(new MethodCall(method, arguments)), reply -> {
            try {
                // Flutter replies with null when a handler answers notImplemented; an error
                // envelope makes decodeEnvelope throw, and that exception is kept as the answer.
                this.replies.add(reply == null ? "not implemented" : this.codec.decodeEnvelope(reply));
            } catch (FlutterException e) {
                this.replies.add(e);
            }
        });
        // Polls for up to 500 rounds of 10 ms, about 5 s, idling the main looper each time so
        // results posted to it are delivered.
        for (int i = 0; i < 500 && this.replies.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, this.replies.size());
        return this.replies.get(0);
    }

    @Test
    public void connectThenWriteToThePrinterAndReadWhatItSends() throws Exception {
        List<Object> events = new CopyOnWriteArrayList<>();
        this.messenger.setDartHandler("blue_thermal_printer/read", (message, reply) -> events.add(this.codec.decodeEnvelope(message)));
        // Sends listen on the read channel so the plugin starts passing on what the printer sends;
        // its reply is ignored.
        this.messenger.handleMessageFromDart("blue_thermal_printer/read", this.codec.encodeMethodCall(new MethodCall("listen", null)), reply -> { });

        assertEquals(false, call("isDeviceConnected", Collections.singletonMap("address", ADDRESS)));
        assertEquals(true, call("connect", Collections.singletonMap("address", ADDRESS)));
        assertEquals(true, call("isDeviceConnected", Collections.singletonMap("address", ADDRESS)));

        assertEquals(true, call("write", Collections.singletonMap("message", "PRINT")));
        byte[] written = new byte[5];
        // readFully blocks until all five bytes, the length of "PRINT", have reached the shadow
        // socket's output sink.
        new DataInputStream(shadowOf(BluetoothPlugin.connectionThread.socket).getOutputStreamSink()).readFully(written);
        assertEquals("PRINT", new String(written, StandardCharsets.UTF_8));

        shadowOf(BluetoothPlugin.connectionThread.socket).getInputStreamFeeder().write("READY".getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(Collections.singletonList("READY"), events);

        // The printer closes the link: the reader ends at the end of its stream, without a crash.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Set before the input is closed, so an exception the reader throws when the stream ends
        // is recorded here rather than lost.
        BluetoothPlugin.connectionThread.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        shadowOf(BluetoothPlugin.connectionThread.socket).getInputStreamFeeder().close();
        BluetoothPlugin.connectionThread.join(5000);
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void failuresAnswerConnectErrorAndUnknownMethodsNotImplemented() throws Exception {
        // "printer" is not in Bluetooth address form, so connect fails and its error envelope
        // comes back as a FlutterException with code connect_error.
        FlutterException badAddress = (FlutterException) call("connect", Collections.singletonMap("address", "printer"));
        assertEquals("connect_error", badAddress.code);

        assertEquals("not implemented", call("printCustom", null));
    }
}
