package invalidation;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Room's multi-instance observer: its id, its callback and whether it waits. */
public final class ObserverImpl {
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final int observerId;
    public Broadcaster broadcaster;

    public ObserverImpl(int observerId, Broadcaster broadcaster) {
        this.observerId = observerId;
        this.broadcaster = broadcaster;
    }
}
