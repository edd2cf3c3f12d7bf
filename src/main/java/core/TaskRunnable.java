/*
 * Hands one value to the Flutter event sink of an owner when the runnable runs. The kind and the
 * value are fixed at construction, while the sink is looked up only at that point.
 */
package core;

import bridge.DelegatingWrapper;

import io.flutter.plugin.common.EventChannel.EventSink;

/**
 * A result posted to the main thread (kind 6): sends value to the event sink that the stream
 * handler owner holds while Dart listens, and drops it when nobody listens.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final DelegatingWrapper owner;
    public final Object value;

    public TaskRunnable(int kind, DelegatingWrapper owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        // Read when run, not when posted, so a listener that cancelled in between leaves null and
        // the value is not sent.
        EventSink sink = (EventSink) this.owner.delegate;
        if (sink != null) {
            sink.success(this.value);
        }
    }
}
