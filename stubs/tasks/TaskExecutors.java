package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' TaskExecutors: MAIN_THREAD runs each command on the main looper.
 */
public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
