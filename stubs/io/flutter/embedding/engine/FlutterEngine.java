package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

/**
 * Stand-in for Flutter's FlutterEngine: no Dart VM or renderer, only its executor's messenger and
 * its plugins. c is the executor (the field MainActivity reads).
 */
public final class FlutterEngine {
    public final DartExecutor c = new DartExecutor();
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        this.plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), this.c.getBinaryMessenger()));
    }

    public DartExecutor getDartExecutor() {
        return this.c;
    }

    public PluginRegistry getPlugins() {
        return this.plugins;
    }

    /** Detaches every plugin. */
    public void destroy() {
        this.plugins.removeAll();
    }
}
