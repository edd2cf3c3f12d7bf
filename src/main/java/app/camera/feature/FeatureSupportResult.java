package app.camera.feature;

/**
 * What resolving a camera feature group gives: SupportedFeature, UnsupportedUseCase or
 * UseCaseMissing.
 */
public interface FeatureSupportResult {
}
