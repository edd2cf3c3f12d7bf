package engine;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** The engine's binding as an EnginePlugin gets it. */
public final class EngineBinding extends FlutterPlugin.FlutterPluginBinding {
    public EngineBinding(FlutterPlugin.FlutterPluginBinding binding) {
        super(binding.getApplicationContext(), binding.getBinaryMessenger());
    }
}
