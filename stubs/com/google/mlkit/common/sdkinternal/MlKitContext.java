package com.google.mlkit.common.sdkinternal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerFactory;

import mlkit.internal.ModelPreloadFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Stand-in for ML Kit's MlKitContext: the registered components, each created by its factory the
 * first time it is asked for. Barcode scanning runs on one background thread.
 */
public final class MlKitContext implements ComponentContainer {
    private static MlKitContext instance;

    private final Map<Class, ComponentFactory> factories = new LinkedHashMap<>();
    private final Map<Class, Object> components = new HashMap<>();

    private MlKitContext() {
        this.factories.put(BarcodeScannerFactory.class, container -> new BarcodeScannerFactory(Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "mlkit-detector");
            thread.setDaemon(true);
            return thread;
        })));
        this.factories.put(ModelPreloadFactory.class, ModelPreloadFactory.FACTORY);
    }

    /**
     * Builds the context on the first call, whereas ML Kit's own getInstance throws
     * IllegalStateException until the context has been initialized.
     */
    public static synchronized MlKitContext getInstance() {
        if (instance == null) {
            instance = new MlKitContext();
        }
        return instance;
    }

    public synchronized Object get(Class type) {
        Object component = this.components.get(type);
        if (component == null) {
            ComponentFactory factory = this.factories.get(type);
            if (factory == null) {
                throw new IllegalArgumentException("No component registered for " + type.getName());
            }
            component = factory.create(this);
            this.components.put(type, component);
        }
        return component;
    }

    @Override
    public synchronized Set setOf(Class type) {
        Set found = new LinkedHashSet();
        for (Class registered : this.factories.keySet()) {
            if (type.isAssignableFrom(registered)) {
                found.add(this.get(registered));
            }
        }
        return found;
    }
}
