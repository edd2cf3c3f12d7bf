package status;

/**
 * Stand-in for the done load state.
 */
public final class DoneState extends LoadState {
    public static final DoneState INSTANCE = new DoneState();

    private DoneState() {
        super(0);
    }
}
