package camerax;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Stand-in for CameraX's CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper, which camera2
 * keeps package-private: wrappedCallback is the callback it hands each capture event to.
 */
public final class CaptureCallbackExecutorWrapper {
    public final CameraCaptureSession.CaptureCallback wrappedCallback;

    public CaptureCallbackExecutorWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.wrappedCallback = callback;
    }
}
