package tasks;

import cancellation.CancellationToken;

/**
 * Stand-in for Play services' CancellationTokenSource as ML Kit's detectors hold it: cancel
 * cancels token. The constructor's arguments are the merged class's kind and are not used.
 */
public final class ModelResourceHandle {
    public final CancellationToken token = new CancellationToken();

    public ModelResourceHandle(int kind, byte unused) {
    }

    public void cancel() {
        this.token.cancelled = true;
    }
}
