package status;

/**
 * Stand-in for the blank load state.
 */
public final class BlankState extends LoadState {
    public static final BlankState INSTANCE = new BlankState();

    private BlankState() {
        super(0);
    }
}
