/*
 * Reports that a feature needs use cases that were not supplied. It holds the feature and a text
 * naming the required use cases, checks both for null on construction, and builds equality, hash
 * and text from both fields.
 */
package app.camera.feature;

import androidx.camera.core.featuregroup.GroupableFeature;

import runtime.Checks;

public final class UseCaseMissing implements FeatureSupportResult {
    public final GroupableFeature featureRequiring;
    public final String requiredUseCases;

    public UseCaseMissing(String requiredUseCases, GroupableFeature featureRequiring) {
        Checks.checkParameterNotNull(requiredUseCases, "requiredUseCases");
        Checks.checkParameterNotNull(featureRequiring, "featureRequiring");
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseCaseMissing)) {
            return false;
        }
        UseCaseMissing useCaseMissing = (UseCaseMissing) obj;
        return Checks.areEqual(this.requiredUseCases, useCaseMissing.requiredUseCases) && Checks.areEqual(this.featureRequiring, useCaseMissing.featureRequiring);
    }

    @Override
    public final int hashCode() {
        // The text's hash is weighted by 31 before the feature's hash is added: a text hash of 2
        // and a feature hash of 5 give 2 * 31 + 5 = 67.
        return this.featureRequiring.hashCode() + (this.requiredUseCases.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }
}
