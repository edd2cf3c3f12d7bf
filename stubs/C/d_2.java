package C;

/**
 * Stand-in for an R8-merged Runnable lambda class; the tree posts kind 15: notImplemented on the
 * result it holds.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final io.flutter.plugin.common.MethodChannel.Result result;

    public d_2(int kind, io.flutter.plugin.common.MethodChannel.Result result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        this.result.notImplemented();
    }
}
