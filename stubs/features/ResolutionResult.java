package features;

/**
 * Stand-in for CameraX's feature-group resolution result: Resolved or ResolutionFailure.
 */
public abstract class ResolutionResult {
}
