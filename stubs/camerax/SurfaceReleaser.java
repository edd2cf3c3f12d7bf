package camerax;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Stand-in for the CameraX preview's release listener (an R8-merged Consumer; kind 0): once the
 * camera is done with the surface, it releases the surface and its texture.
 */
public final class SurfaceReleaser implements Consumer<SurfaceRequest.Result> {
    public final int kind;
    public final Surface surface;
    public final SurfaceTexture texture;

    public SurfaceReleaser(int kind, Surface surface, SurfaceTexture texture) {
        this.kind = kind;
        this.surface = surface;
        this.texture = texture;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        this.surface.release();
        this.texture.release();
    }
}
