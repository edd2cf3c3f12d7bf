package status;

/**
 * Stand-in for the load states of the library the state updater comes from: level orders
 * progress states.
 */
public abstract class LoadState {
    public final int level;

    protected LoadState(int level) {
        this.level = level;
    }
}
