package com.google.mlkit.common.sdkinternal;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's TaskQueue: runs submitted tasks one after another, each on the executor
 * it came with.
 */
public final class TaskQueue {
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();
    private boolean running;

    public void submit(Executor executor, Runnable task) {
        synchronized (this) {
            this.pending.add(new Object[] {task, executor});
            if (this.running) {
                return;
            }
            this.running = true;
        }
        this.runNext();
    }

    private void runNext() {
        Object[] next;
        synchronized (this) {
            next = this.pending.poll();
            if (next == null) {
                this.running = false;
                return;
            }
        }
        Runnable task = (Runnable) next[0];
        ((Executor) next[1]).execute(() -> {
            try {
                task.run();
            } finally {
                this.runNext();
            }
        });
    }
}
