package invalidation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for Room's invalidation tracker state: its observers under one lock. */
public final class TableRegistry {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, ObserverWrapper> observers = new LinkedHashMap<>();
}
