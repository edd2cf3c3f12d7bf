package io.flutter.embedding.android;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for Flutter's FlutterActivityAndFragmentDelegate: it makes the activity's engine.
 * isFlutterEngineFromHost is always false here: the stand-in takes no engine from a host.
 */
public final class FlutterActivityAndFragmentDelegate {
    private final FlutterEngine flutterEngine;
    private boolean isFlutterEngineFromHost;

    public FlutterActivityAndFragmentDelegate(FlutterActivity activity) {
        // The engine is made at once here, while Flutter's delegate makes it on attach.
        this.flutterEngine = new FlutterEngine(activity);
    }

    public FlutterEngine getFlutterEngine() {
        return this.flutterEngine;
    }

    /** Whether the engine came from the host rather than from this delegate. */
    public boolean isFlutterEngineFromHost() {
        return this.isFlutterEngineFromHost;
    }
}
