/*
 * Adds the Bluetooth channel plugin and then a no-op plugin to the engine's plugin registry. Only
 * Exception is caught, so an Error still stops registration. A caught failure is logged under TAG
 * with the plugin's name.
 */
package io.flutter.plugins;

import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;

/** Registers the app's plugins with an engine, each on its own so that one failure stops no other. */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new app.platform.channels.BluetoothPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin blue_thermal_printer, app.platform.channels.BluetoothPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new app.flutter.plugin.NoOpEnginePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin app.flutter.plugin.NoOpEnginePlugin", e);
        }
    }
}
