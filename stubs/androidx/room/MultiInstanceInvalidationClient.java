package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's MultiInstanceInvalidationClient (room-runtime keeps these members private):
 * its id, its invalidation service and whether it has stopped.
 */
public final class MultiInstanceInvalidationClient {
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final int clientId;
    public IMultiInstanceInvalidationService invalidationService;

    public MultiInstanceInvalidationClient(int clientId, IMultiInstanceInvalidationService invalidationService) {
        this.clientId = clientId;
        this.invalidationService = invalidationService;
    }
}
