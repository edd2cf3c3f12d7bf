package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' Task: a result or failure that completes once. Listeners added
 * before or after completion run once it has completed, each on its executor; failure listeners
 * without one run on the main thread.
 */
public final class Task {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return this.listen(() -> {
            if (this.exception == null) {
                executor.execute(() -> listener.onSuccess(this.result));
            }
        });
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        return this.listen(() -> {
            if (this.exception != null) {
                TaskExecutors.MAIN_THREAD.execute(() -> listener.onFailure(this.exception));
            }
        });
    }

    private Task listen(Runnable listener) {
        synchronized (this) {
            if (!this.complete) {
                this.listeners.add(listener);
                return this;
            }
        }
        listener.run();
        return this;
    }

    /** Completes the task with a result, or with a failure when exception is not null. */
    void complete(Object result, Exception exception) {
        List<Runnable> waiting;
        synchronized (this) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
    }
}
