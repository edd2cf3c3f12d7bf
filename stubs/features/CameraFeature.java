package features;

/**
 * Stand-in for CameraX's camera feature (GroupableFeature) (camera-core is not on Maven Central).
 */
public class CameraFeature {
}
