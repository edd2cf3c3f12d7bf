package status;

/**
 * Stand-in for the pending load state.
 */
public final class PendingState extends LoadState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
        super(0);
    }
}
