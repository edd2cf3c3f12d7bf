package cancellation;

/**
 * Stand-in for Play services' CancellationToken: set once its source is cancelled.
 */
public final class CancellationToken {
    public volatile boolean cancelled;

    public boolean isCancellationRequested() {
        return this.cancelled;
    }
}
