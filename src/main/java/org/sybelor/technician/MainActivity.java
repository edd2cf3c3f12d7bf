/*
 * Hosts the Flutter UI and bridges one method channel to a native SDK screen.
 * configureFlutterEngine registers plugins and attaches a handler to the channel. onMethodCall
 * stores the call's reply object, registers this activity as the SDK activity's static listener
 * and launches that activity with the call's arguments as extras. The stored reply is shared state
 * that each later call overwrites.
 */
package org.sybelor.technician;

import kotlin.jvm.internal.Intrinsics;

import app.payment.ui.ObremexSdkListener;
import app.platform.channels.ChannelResult;
import app.webview.FunctionAdapter;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityAndFragmentDelegate;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.util.GeneratedPluginRegister;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import android.content.Intent;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;

import java.util.Map;

public final class MainActivity
extends FlutterActivity
implements MethodChannel.MethodCallHandler,
ObremexSdkListener {
    public ChannelResult methodResult;
    /**
     * Must match the channel name used on the Dart side, or calls never reach this handler.
     */
    public final String channelName;
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    public MainActivity() {
        this.channelName = "obremex_sdk_flutter";
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        FlutterActivityAndFragmentDelegate activityDelegate = this.delegate;
        // Plugins are registered here unless the delegate reports otherwise.
        if (activityDelegate == null || !activityDelegate.isFlutterEngineFromHost()) {
            GeneratedPluginRegister.registerGeneratedPlugins(flutterEngine);
        }
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), this.channelName).setMethodCallHandler(new FunctionAdapter(5, this));
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(methodCall, "call");
        // The SDK's outcome goes back on this call's result.
        this.methodResult = (ChannelResult) result;
        // Assigned before startActivity so the listener is in place when the launched activity
        // starts. The field is static, so the most recent caller replaces any earlier one.
        ObremexSdkActivity.obremexSdkListener = this;
        // The call's arguments become the SDK activity's launch extras.
        Intent intent = new Intent(this, ObremexSdkActivity.class);
        if (methodCall.arguments instanceof Map) {
            // Keys are cast to String, so a non-string key throws ClassCastException. Values other
            // than Boolean, Integer or String are skipped, and arguments that are not a Map add no
            // extras.
            for (Map.Entry<?, ?> argument : ((Map<?, ?>) methodCall.arguments).entrySet()) {
                String key = (String) argument.getKey();
                Object value = argument.getValue();
                if (value instanceof Boolean) {
                    intent.putExtra(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Integer) {
                    intent.putExtra(key, ((Integer) value).intValue());
                } else if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                }
            }
        }
        startActivity(intent);
    }
}
