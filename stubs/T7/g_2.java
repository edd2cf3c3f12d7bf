package T7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx.coroutines' dispatched continuation under its R8 name: the slot of its
 * reusable cancellable continuation, and the updater c0 over that slot.
 */
public class g_2 {
    public static final AtomicReferenceFieldUpdater c0 = AtomicReferenceFieldUpdater.newUpdater(g_2.class, Object.class, "reusableCancellableContinuation");
    public volatile Object reusableCancellableContinuation;
}
