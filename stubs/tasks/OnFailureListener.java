package tasks;

/**
 * Stand-in for Play services' OnFailureListener: told why a task failed.
 */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
