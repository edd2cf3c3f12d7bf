package support;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's CameraXExecutors (camera-core is not on Maven Central): the executor
 * that runs each task on the calling thread.
 */
public final class ExecutorSource {
    private ExecutorSource() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
