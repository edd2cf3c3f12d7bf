package features;

/**
 * Stand-in for CameraX's unsupported resolution: no combination is supported.
 */
public final class ResolutionFailure extends ResolutionResult {
    public static final ResolutionFailure instance = new ResolutionFailure();

    private ResolutionFailure() {
    }
}
