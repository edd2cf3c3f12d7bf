package engine;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** A FlutterPlugin that takes the engine's binding as an EngineBinding. */
public interface EnginePlugin extends FlutterPlugin {
    void onAttachedToEngine(EngineBinding binding);

    void onDetachedFromEngine(EngineBinding binding);

    @Override
    default void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.onAttachedToEngine(new EngineBinding(binding));
    }

    @Override
    default void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.onDetachedFromEngine(new EngineBinding(binding));
    }
}
