package results;

/**
 * Stand-in for merged Runnable lambdas of a main-thread method result; the tree posts kind 15:
 * notImplemented on the result it holds.
 */
public final class NotImplementedTask implements Runnable {
    public final int kind;
    public final io.flutter.plugin.common.MethodChannel.Result result;

    public NotImplementedTask(int kind, io.flutter.plugin.common.MethodChannel.Result result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        this.result.notImplemented();
    }
}
