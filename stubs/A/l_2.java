package A;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for CameraX's capture-callback executor wrapper under its R8 name: b is the wrapped callback. */
public final class l_2 {
    public final CameraCaptureSession.CaptureCallback b;

    public l_2(CameraCaptureSession.CaptureCallback callback) {
        this.b = callback;
    }
}
