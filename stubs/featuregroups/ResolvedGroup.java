package featuregroups;

import java.util.Collection;

/**
 * Stand-in for CameraX's resolved feature group (camera-core is not on Maven Central): the
 * features chosen together.
 */
public class ResolvedGroup {
    public final Collection features;

    public ResolvedGroup(Collection features) {
        this.features = features;
    }
}
