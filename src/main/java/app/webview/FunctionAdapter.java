/*
 * Forwards method channel calls by casting the target to a handler. kind is stored but never read
 * here, so every kind behaves the same.
 */
package app.webview;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Method-call handler that passes each call on to its target; kind 5 is a host activity's own handler. */
public final class FunctionAdapter implements MethodChannel.MethodCallHandler {
    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast happens on each call, so a target that is not a handler fails only when a call
     * arrives.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        ((MethodChannel.MethodCallHandler) this.target).onMethodCall(call, result);
    }
}
