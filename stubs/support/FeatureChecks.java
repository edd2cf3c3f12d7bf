package support;

import camera.FeatureGroupRequest;

import camerainfo.CameraDetails;

import camerautil.CameraAccessError;

import featuregroups.ResolvedGroup;

/**
 * Stand-in for CameraX's feature-group support check: hands the question to the camera, which
 * throws when the group is not supported.
 */
public final class FeatureChecks {
    private FeatureChecks() {
    }

    public static void verify(CameraDetails camera, FeatureGroupRequest request, ResolvedGroup group) throws CameraAccessError {
        camera.checkFeatureGroup(request, group);
    }
}
