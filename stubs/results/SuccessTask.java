package results;

import app.platform.channels.ChannelResult;

/**
 * Stand-in for merged Runnable lambdas of a main-thread method result; the tree posts kind 19:
 * success with the value on the result that a main-thread ChannelResult wraps.
 */
public final class SuccessTask implements Runnable {
    public final int kind;
    public final ChannelResult wrapper;
    public final Object value;

    public SuccessTask(int kind, ChannelResult wrapper, Object value) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.value = value;
    }

    @Override
    public void run() {
        ((io.flutter.plugin.common.MethodChannel.Result) this.wrapper.callback).success(this.value);
    }
}
