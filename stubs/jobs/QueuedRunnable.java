package jobs;

/**
 * Stand-in for CameraX's queued task: the work a future's success starts.
 */
public interface QueuedRunnable extends Runnable {
}
