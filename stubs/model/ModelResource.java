package model;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for ML Kit's ModelResource: a detector engine shared by the detectors that hold a
 * reference on it (refCount). Work on it runs through taskQueue one task at a time, in order;
 * release frees what it loaded once the last reference is given back.
 */
public class ModelResource {
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final TaskQueue taskQueue = new TaskQueue();

    public void release() {
    }

    /** Runs submitted tasks one after another, each on the executor it came with. */
    public static final class TaskQueue {
        private final ArrayDeque<Object[]> pending = new ArrayDeque<>();
        private boolean running;

        public void submit(Runnable task, Executor executor) {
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
}
