package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

/**
 * Stand-in for CameraX's TextureViewIsClosedQuirk (camera-camera2 is not on Maven Central): a quirk that a
 * device's quirk set may hold.
 */
public class TextureViewIsClosedQuirk implements Quirk {
}
