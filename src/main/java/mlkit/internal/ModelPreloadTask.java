/*
 * Preload step that MobileVisionBase schedules after the model loads; call only reads the shared
 * logger and returns null.
 */
package mlkit.internal;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.Callable;

public final class ModelPreloadTask implements Callable {

    public static final ModelPreloadTask instance = new ModelPreloadTask();

    @Override
    public final Object call() {
        GmsLogger logger = MobileVisionBase.LOGGER;
        return null;
    }
}
