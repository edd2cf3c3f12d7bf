package status;

/**
 * Stand-in for the in-progress load state, at a level.
 */
public final class ProgressState extends LoadState {
    public ProgressState(int level) {
        super(level);
    }
}
