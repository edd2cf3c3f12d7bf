package camera;

/**
 * Stand-in for CameraX's TagBundle: DEFAULT is the empty bundle.
 */
public final class HeaderBinding {
    public static final HeaderBinding DEFAULT = new HeaderBinding();

    private HeaderBinding() {
    }
}
