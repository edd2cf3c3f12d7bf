package tasks;

/**
 * Stand-in for Play services' TaskCompletionSource: the producer side of task.
 */
public final class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        this.task.complete(result, null);
    }

    public void setException(Exception exception) {
        this.task.complete(null, exception);
    }
}
