package camera;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's SurfaceRequest (camera-core is not on Maven Central): the camera asks for
 * a surface of the given resolution. The camera is a device that is not rebuilt: willNotProvide
 * or release ends the request, and the provider's release listener then runs on its executor.
 */
public class SurfaceRequestInfo {
    public final Size resolution;
    private Surface surface;
    private Executor executor;
    private Consumer<Object> releaseListener;

    public SurfaceRequestInfo(Size resolution) {
        this.resolution = resolution;
    }

    public Surface getSurface() {
        return this.surface;
    }

    public void provide(Surface surface, Executor executor, Consumer<Object> releaseListener) {
        this.surface = surface;
        this.executor = executor;
        this.releaseListener = releaseListener;
    }

    /** The camera is done with the surface: the provider's listener may release it. */
    public void release() {
        if (this.releaseListener != null) {
            Consumer<Object> listener = this.releaseListener;
            this.releaseListener = null;
            this.executor.execute(() -> listener.accept(this.surface));
        }
    }
}
