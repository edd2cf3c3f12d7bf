package camerainfo;

import camera.FeatureGroupRequest;

import camerautil.CameraAccessError;

import featuregroups.ResolvedGroup;

/**
 * Stand-in for CameraX's CameraInfoInternal as the feature-group resolver asks it: whether the
 * camera supports a group of features for a request; it throws when it does not.
 */
public interface CameraDetails {
    void checkFeatureGroup(FeatureGroupRequest request, ResolvedGroup group) throws CameraAccessError;
}
