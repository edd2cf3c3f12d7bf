/*
 * Builds one executor over a main-looper Handler on first use, using double-checked locking, and
 * returns that same instance to every caller afterwards.
 */
package helpers;

import android.os.Handler;
import android.os.Looper;

import executors.HandlerExecutor;

/**
 * The executor of the main thread, made once.
 */
public final class MainThreadExecutors {
    /**
     * volatile so that a thread which sees the field set also sees the fully built executor.
     */
    private static volatile HandlerExecutor mainThreadExecutor;

    private MainThreadExecutors() {
    }

    public static HandlerExecutor mainThreadExecutor() {
        if (mainThreadExecutor == null) {
            synchronized (MainThreadExecutors.class) {
                if (mainThreadExecutor == null) {
                    mainThreadExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return mainThreadExecutor;
    }
}
