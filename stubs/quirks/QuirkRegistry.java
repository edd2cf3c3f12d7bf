package quirks;

import camera.QuirkSet;

/**
 * Stand-in for CameraX's DeviceQuirks under its other name in the tree: the same set as
 * DeviceQuirks.QUIRKS.
 */
public final class QuirkRegistry {
    public static final QuirkSet instance = DeviceQuirks.QUIRKS;

    private QuirkRegistry() {
    }
}
