package app.flutter.plugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

// Plugin that does nothing when attached to or detached from an engine.
public class NoOpEnginePlugin implements FlutterPlugin {

    /**
     * Neither attach nor detach keeps or releases anything.
     */
    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {}

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {}
}
