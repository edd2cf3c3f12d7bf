package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

/**
 * Stand-in for Flutter's FlutterEngine: no Dart VM or renderer, only its executor's messenger and
 * its plugins.
 */
public final class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        this.plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), this.dartExecutor.getBinaryMessenger()));
    }

    public DartExecutor getDartExecutor() {
        return this.dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return this.plugins;
    }

    /** Detaches every plugin. */
    public void destroy() {
        // Flutter's destroy also stops the native engine; here only the plugins are told.
        this.plugins.removeAll();
    }
}
