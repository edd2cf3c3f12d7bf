/*
 * Groups a surface, its size and a float transform array into one serializable value. The
 * constructor casts its third argument to float[], so a non-null argument of another type throws
 * ClassCastException. Surface and size are compared with null-aware equals and folded into the
 * hash with the multiply-by-31 scheme.
 */
package app.functional;

import kotlin.jvm.internal.Intrinsics;

import android.util.Size;
import android.view.Surface;

import java.io.Serializable;

public final class SurfaceTransform
implements Serializable {
    public final Surface surface;
    public final Size size;
    public final float[] transform;

    public SurfaceTransform(Surface surface, Size size, Object object) {
        this.surface = surface;
        this.size = size;
        this.transform = (float[])object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof SurfaceTransform && Intrinsics.areEqual(this.surface, ((SurfaceTransform)object).surface) && Intrinsics.areEqual(this.size, ((SurfaceTransform)object).size) && this.transform.equals(((SurfaceTransform)object).transform);
    }

    @Override
    public final int hashCode() {
        int n;
        Object object = this.surface;
        int surfaceHash = object == null ? 0 : object.hashCode();
        object = this.size;
        // A null surface or size contributes 0 to the hash.
        int sizeHash = n = 0;
        if (object != null) {
            sizeHash = object.hashCode();
        }
        return (surfaceHash * 31 + sizeHash) * 31 + this.transform.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.surface + ", " + this.size + ", " + this.transform + ")";
    }
}
