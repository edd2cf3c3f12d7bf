/*
 * Records the use case that made a feature check fail, as a value object that is compared, hashed
 * and printed only through that one use case.
 */
package app.camera.feature;

import androidx.camera.core.UseCase;

import runtime.Checks;

public final class UnsupportedUseCase implements FeatureSupportResult {
    public final UseCase unsupportedUseCase;

    public UnsupportedUseCase(UseCase unsupportedUseCase) {
        this.unsupportedUseCase = unsupportedUseCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedUseCase)) {
            return false;
        }
        UnsupportedUseCase other = (UnsupportedUseCase) obj;
        // Equality defers to the use case itself, so two results naming the same use case compare
        // equal and share its hash.
        return Checks.areEqual(this.unsupportedUseCase, other.unsupportedUseCase);
    }

    @Override
    public final int hashCode() {
        return this.unsupportedUseCase.hashCode();
    }

    @Override
    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + this.unsupportedUseCase + ")";
    }
}
