package quirks;

import camera.QuirkSet;

/**
 * Stand-in for CameraX's DeviceQuirks: the quirks of the device the app runs on. The camera is a
 * device that is not rebuilt, so the set is empty.
 */
public final class DeviceQuirks {
    public static final QuirkSet QUIRKS = new QuirkSet();

    private DeviceQuirks() {
    }
}
