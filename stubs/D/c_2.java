package D;

import app.platform.channels.ChannelResult;

/**
 * Stand-in for an R8-merged Runnable lambda class; the tree posts kind 19: success with the value
 * on the result that a main-thread ChannelResult wraps.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final ChannelResult wrapper;
    public final Object value;

    public c_2(int kind, ChannelResult wrapper, Object value) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.value = value;
    }

    @Override
    public void run() {
        ((io.flutter.plugin.common.MethodChannel.Result) this.wrapper.callback).success(this.value);
    }
}
