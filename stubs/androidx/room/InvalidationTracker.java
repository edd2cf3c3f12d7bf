package androidx.room;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Room's InvalidationTracker (room-runtime keeps these members private): its observers
 * under one lock.
 */
public final class InvalidationTracker {
    public final ReentrantLock observerMapLock = new ReentrantLock();
    public final Map<Observer, ObserverWrapper> observerMap = new LinkedHashMap<>();

    /**
     * Stand-in for Room's InvalidationTracker.Observer in the form the multi-instance client
     * registers it: the client it reports to.
     */
    public static final class Observer {
        public final Object client;

        public Observer(Object client) {
            this.client = client;
        }
    }
}
