package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for ML Kit's merged release task (kind 22), which a detector's close queues on the
 * resource: it gives back one reference on the resource, releases it when that was the last, then
 * completes the source.
 */
public final class CloseRunnable implements Runnable {
    public final int kind;
    public final ModelResource resource;
    public final TaskCompletionSource source;

    public CloseRunnable(int kind, ModelResource resource, TaskCompletionSource source) {
        this.kind = kind;
        this.resource = resource;
        this.source = source;
    }

    @Override
    public void run() {
        if (this.resource.refCount.decrementAndGet() == 0) {
            this.resource.release();
        }
        this.source.setResult(null);
    }
}
