package support;

/**
 * Stand-in for CameraX's Logger under its other name in the tree: the same calls as
 * support.Logger, which it extends.
 */
public final class LogHelper extends Logger {
    private LogHelper() {
    }
}
