package mlkit.internal;

import common.Logger;

import java.util.concurrent.Callable;

/**
 * Preload step: it does no work and returns null.
 */
public final class ModelPreloadTask implements Callable {

    public static final ModelPreloadTask instance = new ModelPreloadTask();

    @Override
    public final Object call() {
        Logger logger = MobileVisionBase.LOGGER;
        return null;
    }
}
