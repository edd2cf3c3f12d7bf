package camera;

import android.view.Surface;

/**
 * Stand-in for CameraX's DeferrableSurface (camera-core is not on Maven Central): a surface the
 * camera will draw into; close releases it once.
 */
public class PendingSurface {
    private final Surface surface;
    private boolean closed;

    public PendingSurface(Surface surface) {
        this.surface = surface;
    }

    public synchronized boolean isClosed() {
        return this.closed;
    }

    public synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            if (this.surface != null) {
                this.surface.release();
            }
        }
    }
}
