package io.flutter.embedding.engine.plugins;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Flutter's PluginRegistry: one plugin of each class, attached when added. */
public final class PluginRegistry {
    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding binding;

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) {
        this.binding = binding;
    }

    /** A plugin whose class is already added is left out. */
    public void add(FlutterPlugin plugin) {
        if (this.plugins.containsKey(plugin.getClass())) {
            return;
        }
        this.plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(this.binding);
    }

    public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return this.plugins.get(pluginClass);
    }

    public void removeAll() {
        for (FlutterPlugin plugin : this.plugins.values()) {
            plugin.onDetachedFromEngine(this.binding);
        }
        this.plugins.clear();
    }
}
