/*
 * One class plays two roles. FAILURE_LISTENER logs preload errors through MobileVisionBase's
 * logger, and FACTORY builds instances for a Firebase component container. create asks the
 * container for the set of ModelPreloadDependency and returns a new instance only when that set is
 * empty.
 */
package mlkit.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.android.gms.tasks.OnFailureListener;

import util.Helpers;

import java.util.Iterator;
import java.util.Set;

public final class ModelPreloadFactory implements OnFailureListener, ComponentFactory {
    public static final ModelPreloadFactory FAILURE_LISTENER;
    public static final ModelPreloadFactory FACTORY;

    static {
        FAILURE_LISTENER = new ModelPreloadFactory();
        FACTORY = new ModelPreloadFactory();
    }

    @Override
    public void onFailure(Exception exc) {
        MobileVisionBase.LOGGER.e("MobileVisionBase", "Error preloading model resource", exc);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Set set = componentContainer.setOf(ModelPreloadDependency.class);
        // The instance is made first but returned only when the set turns out empty; otherwise
        // Helpers.unexpectedElement supplies the exception that is thrown.
        ModelPreloadFactory factory = new ModelPreloadFactory();
        Iterator iterator = set.iterator();
        // Any registered dependency is rejected
        if (iterator.hasNext()) {
            throw Helpers.unexpectedElement(iterator);
        }
        return factory;
    }
}
