/*
 * Runs a posted action against a target object. Whatever kind holds, run treats the target as an
 * ImageProcessor and clears its processing flag.
 */
package runnable;

import app.camera.analysis.ImageProcessor;

/**
 * A runnable whose meaning is chosen by kind. 9 ends a NORMAL-mode scanner's wait, so the next
 * frame is taken.
 */
public final class RunnableAdapter implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ImageProcessor) this.target).processing = false;
    }
}
