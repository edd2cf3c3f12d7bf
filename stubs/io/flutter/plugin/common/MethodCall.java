package io.flutter.plugin.common;

import java.util.Map;

/** Stand-in for Flutter's MethodCall: a method name and its arguments, a map for named ones. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument, or null when the arguments hold none. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        // For other non-null arguments Flutter throws ClassCastException; this stub returns null.
        return this.arguments instanceof Map ? (T) ((Map<?, ?>) this.arguments).get(key) : null;
    }
}
