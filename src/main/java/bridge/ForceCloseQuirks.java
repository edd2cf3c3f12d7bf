/*
 * Decides once, from two quirk sets, whether deferrable surfaces must be closed explicitly. It
 * then closes a supplied list of surfaces only when at least one of three quirks is present. The
 * texture-view quirk is read from previewQuirks and the other two from allQuirks. The flags are
 * final, so changed quirk sets need a new instance.
 */
package bridge;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Quirks;

import androidx.camera.core.Logger;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import java.util.ArrayList;
import java.util.Iterator;

public final class ForceCloseQuirks {
    public final boolean previewOrientationIncorrect;
    public final boolean secondarySessionFails;
    public final boolean textureViewClosed;

    public ForceCloseQuirks(Quirks allQuirks, Quirks previewQuirks) {
        this.textureViewClosed = previewQuirks.contains(TextureViewIsClosedQuirk.class);
        this.previewOrientationIncorrect = allQuirks.contains(PreviewOrientationIncorrectQuirk.class);
        this.secondarySessionFails = allQuirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public final void closeSurfaces(ArrayList surfaces) {
        // With none of the quirks the surfaces are left open. A null list is ignored and nothing
        // is logged.
        if (this.textureViewClosed || this.previewOrientationIncorrect || this.secondarySessionFails) {
            if (surfaces != null) {
                Iterator it = surfaces.iterator();
                while (it.hasNext()) {
                    ((DeferrableSurface) it.next()).close();
                }
                // One log line is written per call, after all surfaces are closed, even when the
                // list is empty.
                Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }
}
