package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import reporting.ErrorReporter;

/**
 * Stand-in for the web view plugin's ProxyApiRegistrar (the tree's ErrorReporter): its instance
 * manager, its messenger and the codec of its messages, which sends each platform object of a
 * message list as its number in the instance manager (adding it when new).
 */
public final class ProxyApiRegistrar extends ErrorReporter {
    public final AndroidWebkitLibraryPigeonInstanceManager instanceManager;
    public final io.flutter.plugin.common.BinaryMessenger binaryMessenger;

    public ProxyApiRegistrar(io.flutter.plugin.common.BinaryMessenger messenger, AndroidWebkitLibraryPigeonInstanceManager instanceManager) {
        this.binaryMessenger = messenger;
        this.instanceManager = instanceManager;
    }

    public MessageCodec<Object> getCodec() {
        return new MessageCodec<Object>() {
            @Override
            public ByteBuffer encodeMessage(Object message) {
                if (!(message instanceof List)) {
                    return JSONMessageCodec.INSTANCE.encodeMessage(message);
                }
                List<Object> values = new ArrayList<>();
                for (Object value : (List<?>) message) {
                    boolean plain = value == null || value instanceof String || value instanceof Number || value instanceof Boolean;
                    // Pigeon's codec tags an instance's number so it differs from a plain Number
                    // and also replaces instances nested deeper; this stub sends a bare number for
                    // top-level elements only.
                    values.add(plain ? value : ProxyApiRegistrar.this.instanceManager.addHostCreatedInstance(value));
                }
                return JSONMessageCodec.INSTANCE.encodeMessage(values);
            }

            @Override
            public Object decodeMessage(ByteBuffer message) {
                return JSONMessageCodec.INSTANCE.decodeMessage(message);
            }
        };
    }
}
