package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's Quirk (camera-core is not on Maven Central): a device behaviour that the
 * camera code works around.
 */
public interface Quirk {
}
