/*
 * Adapts an Android Handler to Executor through ExecutorCompat, so every task is posted to the
 * handler's looper and runs on that thread.
 */
package executors;

import android.os.Handler;

import androidx.core.os.ExecutorCompat;

import java.util.concurrent.Executor;

/**
 * Runs each task on the handler's thread.
 */
public final class HandlerExecutor implements Executor {
    private final Executor executor;

    public HandlerExecutor(Handler handler) {
        this.executor = ExecutorCompat.create(handler);
    }

    @Override
    public final void execute(Runnable command) {
        this.executor.execute(command);
    }
}
