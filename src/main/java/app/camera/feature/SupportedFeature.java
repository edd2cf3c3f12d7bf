/*
 * Wraps a resolved feature group as the supported outcome of a feature check. It is a value class
 * whose equality, hash and text all come from that one group.
 */
package app.camera.feature;

import runtime.Checks;

import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;

public final class SupportedFeature implements FeatureSupportResult {
    public final ResolvedFeatureGroup featureGroup;

    public SupportedFeature(ResolvedFeatureGroup featureGroup) {
        this.featureGroup = featureGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportedFeature)) {
            return false;
        }
        SupportedFeature supportedFeature = (SupportedFeature) obj;
        // Two results are equal when their groups are equal, which matches the hash below, the
        // group's own hash.
        return Checks.areEqual(this.featureGroup, supportedFeature.featureGroup);
    }

    @Override
    public final int hashCode() {
        return this.featureGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + this.featureGroup + ")";
    }
}
