package features;

import featuregroups.ResolvedGroup;

/**
 * Stand-in for CameraX's supported resolution: the group the camera supports.
 */
public final class Resolved extends ResolutionResult {
    public final ResolvedGroup group;

    public Resolved(ResolvedGroup group) {
        this.group = group;
    }
}
