package camera;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for CameraX's feature group request: the features it requires and the use cases they
 * are for.
 */
public final class FeatureGroupRequest {
    public final Set features;
    public final List useCases;

    public FeatureGroupRequest(Set features, List useCases) {
        this.features = features;
        this.useCases = useCases;
    }
}
