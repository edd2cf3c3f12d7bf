package app.flutter.plugin;

import engine.EngineBinding;
import engine.EnginePlugin;

// Plugin that does nothing when attached to or detached from an engine.
public class NoOpEnginePlugin implements EnginePlugin {

    /**
     * Neither attach nor detach keeps or releases anything.
     */
    @Override
    public final void onAttachedToEngine(EngineBinding binding) {}

    @Override
    public final void onDetachedFromEngine(EngineBinding binding) {}
}
