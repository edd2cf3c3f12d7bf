package usecases;

/**
 * Stand-in for CameraX's use case (camera-core is not on Maven Central).
 */
public class CameraUseCase {
}
