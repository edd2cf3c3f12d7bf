package X2;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.util.GeneratedPluginRegister;

/** Stand-in for Flutter's GeneratedPluginRegister.registerGeneratedPlugins under its R8 name. */
public final class c6_2 {
    private c6_2() {
    }

    public static void a(FlutterEngine flutterEngine) {
        GeneratedPluginRegister.registerGeneratedPlugins(flutterEngine);
    }
}
