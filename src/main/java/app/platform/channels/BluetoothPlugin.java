/*
 * Connects a Flutter app to Bluetooth printers through two channels, both handled by this one
 * object. Attaching to the engine looks up the adapter and registers the object for both channels;
 * detaching removes it again. Method calls are dispatched by name. Connection checks go to a
 * cached thread pool with a mode number, while write goes straight through the static reader
 * thread on the calling thread. The event sink lives in a public field between onListen and
 * onCancel, so whatever sends read data must expect it to be null.
 */
package app.platform.channels;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Bluetooth thermal printer plugin. On "blue_thermal_printer/methods", connect and
 * isDeviceConnected take the device's address and run as BluetoothConnectTask off the main thread;
 * their answers come back on the main thread. write sends its message's bytes on the open
 * connection. What the printer sends is streamed on "blue_thermal_printer/read" while the Dart
 * side listens.
 */
public final class BluetoothPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, EventChannel.StreamHandler {
    /** The serial port profile of the printers. */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /** The reader of the open connection, null before the first connect. */
    public static BluetoothReaderThread connectionThread;
    /**
     * Set on attach; stays null when the device has no Bluetooth service.
     */
    public BluetoothAdapter bluetoothAdapter;
    /** The read stream's sink, null while nobody listens. */
    public EventChannel.EventSink readSink;
    /**
     * A cached pool makes threads as needed and reuses idle ones, so several connect or check
     * calls can run at the same time.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private MethodChannel methodChannel;
    private EventChannel readChannel;

    /** The exception's stack trace, sent as the details of an error. */
    public static String errorDetails(Exception exception) {
        StringWriter writer = new StringWriter();
        // The trace goes into the in-memory buffer, causes included, rather than to standard
        // error.
        exception.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        BluetoothManager manager = (BluetoothManager) binding.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        // getSystemService can return null, so the adapter is left null instead of throwing.
        this.bluetoothAdapter = manager == null ? null : manager.getAdapter();
        // The channel names must match the Dart side's exactly or no call arrives.
        this.methodChannel = new MethodChannel(binding.getBinaryMessenger(), "blue_thermal_printer/methods");
        this.methodChannel.setMethodCallHandler(this);
        this.readChannel = new EventChannel(binding.getBinaryMessenger(), "blue_thermal_printer/read");
        this.readChannel.setStreamHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // With the handlers cleared, later calls and listens no longer reach this instance.
        this.methodChannel.setMethodCallHandler(null);
        this.readChannel.setStreamHandler(null);
    }

    /** The channel's own result is a ChannelResult; the answer is relayed to it on the main thread. */
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result rawResult) {
        // Every answer below goes through this wrapper, never directly to rawResult.
        ChannelResult result = new ChannelResult((ChannelResult) rawResult);
        switch (call.method) {
            case "connect":
            case "isDeviceConnected":
                String address = call.argument("address");
                // The last argument is 0 for connect and 1 for isDeviceConnected; for example, a
                // call named isDeviceConnected gets mode 1. The call returns at once and the task
                // answers later.
                this.executor.execute(new BluetoothConnectTask(this, address, result, "connect".equals(call.method) ? 0 : 1));
                return;
            case "write":
                // getBytes with no argument uses the platform's default charset. A false from
                // write is answered with the write_error code and no details.
                if (connectionThread.write(call.<String>argument("message").getBytes())) {
                    result.success(Boolean.TRUE);
                } else {
                    result.error("write_error", "the message was not sent", null);
                }
                return;
            default:
                // Any other method name answers notImplemented.
                result.notImplemented();
        }
    }

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink events) {
        // A new listen replaces the previous sink.
        this.readSink = events;
    }

    @Override
    public final void onCancel(Object arguments) {
        this.readSink = null;
    }
}
