package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for ML Kit's ModelResource: a detector engine shared by the detectors that hold a
 * reference on it (refCount). Work on it runs through taskQueue one task at a time, in order;
 * callAfterLoad runs a detector's work there unless its token was cancelled, and release frees
 * what it loaded once the last reference is given back.
 */
public class ModelResource {
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final TaskQueue taskQueue = new TaskQueue();

    public Task callAfterLoad(Executor executor, Callable callable, CancellationToken token) {
        TaskCompletionSource source = new TaskCompletionSource();
        // Nothing is loaded before callable runs here, while ML Kit's ModelResource first loads
        // its model on the queue when it is not yet loaded.
        this.taskQueue.submit(executor, () -> {
            if (token.isCancellationRequested()) {
                source.setException(new CancellationException("The detector is closed"));
                return;
            }
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public void release() {
    }
}
