package featuregroups;

/**
 * Stand-in for CameraX's resolved feature group (camera-core is not on Maven Central).
 */
public class ResolvedGroup {
}
