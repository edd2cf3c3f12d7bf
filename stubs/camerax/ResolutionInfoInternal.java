package camerax;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

/**
 * Stand-in for CameraX's ResolutionInfo.ResolutionInfoInternal, which camera-core keeps
 * package-private: a stream's resolution, crop rectangle and rotation, the value a ResolutionInfo
 * holds and compares by.
 */
public final class ResolutionInfoInternal {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    public ResolutionInfoInternal(Size resolution, Rect cropRect, int rotationDegrees) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResolutionInfoInternal)) {
            return false;
        }
        ResolutionInfoInternal info = (ResolutionInfoInternal) other;
        return this.resolution.equals(info.resolution) && this.cropRect.equals(info.cropRect) && this.rotationDegrees == info.rotationDegrees;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.resolution, this.cropRect, this.rotationDegrees);
    }

    @Override
    public String toString() {
        return "ResolutionInfo{resolution=" + this.resolution + ", cropRect=" + this.cropRect + ", rotationDegrees=" + this.rotationDegrees + "}";
    }
}
