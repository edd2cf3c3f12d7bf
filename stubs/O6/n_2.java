package O6;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for Flutter's FlutterActivityAndFragmentDelegate under its R8 name: it makes the
 * activity's engine. T0.g is isFlutterEngineFromHost, always false here: the stand-in takes no
 * engine from a host.
 */
public final class n_2 {
    public final EngineOrigin T0 = new EngineOrigin();
    public final FlutterEngine engine;

    public n_2(FlutterActivity activity) {
        this.engine = new FlutterEngine(activity);
    }

    /** Where the engine came from. */
    public static final class EngineOrigin {
        public boolean g;
    }
}
