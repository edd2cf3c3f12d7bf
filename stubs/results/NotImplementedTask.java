package results;

/**
 * Stand-in for merged Runnable lambdas of a main-thread method result; the tree posts kind 15:
 * notImplemented on the result it holds.
 */
public final class NotImplementedTask implements Runnable {
    public final int kind;
    public final Y6.r_2 result;

    public NotImplementedTask(int kind, Y6.r_2 result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        this.result.a();
    }
}
