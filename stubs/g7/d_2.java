package g7;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the web view plugin's instance manager under its R8 name: the objects shared with
 * the Dart side, each under a number. d is containsInstance.
 */
public final class d_2 {
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();

    /** Adds an object made on the platform side and gives its number; an added object keeps its number. */
    public synchronized long addHostCreatedInstance(Object instance) {
        Long identifier = this.identifiers.get(instance);
        if (identifier == null) {
            identifier = (long) this.identifiers.size();
            this.identifiers.put(instance, identifier);
        }
        return identifier;
    }

    public synchronized boolean d(Object instance) {
        return this.identifiers.containsKey(instance);
    }
}
