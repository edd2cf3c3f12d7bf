package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.util.GeneratedPluginRegister;

/**
 * Stand-in for Flutter's FlutterActivity: on create its delegate makes the engine and the activity
 * configures it; on destroy the engine is destroyed. Nothing is drawn.
 */
public class FlutterActivity extends Activity {
    protected FlutterActivityAndFragmentDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No Dart entrypoint ever runs here, unlike Flutter, which starts one when the activity
        // starts.
        this.delegate = new FlutterActivityAndFragmentDelegate(this);
        this.configureFlutterEngine(this.delegate.getFlutterEngine());
    }

    /** Registers the generated plugins unless the engine came from the host. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        if (!this.delegate.isFlutterEngineFromHost()) {
            GeneratedPluginRegister.registerGeneratedPlugins(flutterEngine);
        }
    }

    protected FlutterEngine getFlutterEngine() {
        return this.delegate == null ? null : this.delegate.getFlutterEngine();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.delegate != null && !this.delegate.isFlutterEngineFromHost()) {
            this.delegate.getFlutterEngine().destroy();
        }
    }
}
