package io.flutter.plugins.webviewflutter;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the web view plugin's instance manager (AndroidWebkitLibraryPigeonInstanceManager):
 * the objects shared with the Dart side, each under a number.
 */
public final class AndroidWebkitLibraryPigeonInstanceManager {
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();

    /** Adds an object made on the platform side and gives its number; an added object keeps its number. */
    public synchronized long addHostCreatedInstance(Object instance) {
        // Pigeon's manager rejects re-adding and starts at 65536; this stub reuses numbers from 0.
        Long identifier = this.identifiers.get(instance);
        if (identifier == null) {
            identifier = (long) this.identifiers.size();
            this.identifiers.put(instance, identifier);
        }
        return identifier;
    }

    public synchronized boolean containsInstance(Object instance) {
        return this.identifiers.containsKey(instance);
    }
}
