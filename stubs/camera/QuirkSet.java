package camera;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for CameraX's Quirks (camera-core is not on Maven Central): the quirks that apply to
 * a device; get gives the one of a class, contains tells whether there is one.
 */
public class QuirkSet {
    private final List<Quirk> quirks;

    public QuirkSet(Quirk... quirks) {
        this.quirks = new ArrayList<>(Arrays.asList(quirks));
    }

    public <T extends Quirk> T get(Class<T> quirkClass) {
        for (Quirk quirk : this.quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }

    public boolean contains(Class<? extends Quirk> quirkClass) {
        return get(quirkClass) != null;
    }
}
