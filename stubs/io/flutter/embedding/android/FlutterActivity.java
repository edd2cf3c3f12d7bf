package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.util.GeneratedPluginRegister;

/**
 * Stand-in for Flutter's FlutterActivity: on create its delegate (u0, the field MainActivity reads)
 * makes the engine and the activity configures it; on destroy the engine is destroyed. Nothing is
 * drawn.
 */
public class FlutterActivity extends Activity {
    public O6.n_2 u0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.u0 = new O6.n_2(this);
        this.configureFlutterEngine(this.u0.engine);
    }

    /** Registers the generated plugins unless the engine came from the host. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        if (!this.u0.T0.g) {
            GeneratedPluginRegister.registerGeneratedPlugins(flutterEngine);
        }
    }

    public FlutterEngine getFlutterEngine() {
        return this.u0 == null ? null : this.u0.engine;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.u0 != null && !this.u0.T0.g) {
            this.u0.engine.destroy();
        }
    }
}
