package J;

import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import reporting.ErrorReporter;

/**
 * Stand-in for the web view plugin's registrar under its R8 name (the tree's ErrorReporter): H is
 * the instance manager, L the messenger, f() the codec of its messages, which sends each platform
 * object of a message list as its number in the instance manager (adding it when new).
 */
public final class i_2 extends ErrorReporter {
    public final g7.d_2 H;
    public final io.flutter.plugin.common.BinaryMessenger L;

    public i_2(io.flutter.plugin.common.BinaryMessenger messenger, g7.d_2 instanceManager) {
        this.L = messenger;
        this.H = instanceManager;
    }

    public MessageCodec<Object> f() {
        return new MessageCodec<Object>() {
            @Override
            public ByteBuffer encodeMessage(Object message) {
                if (!(message instanceof List)) {
                    return JSONMessageCodec.INSTANCE.encodeMessage(message);
                }
                List<Object> values = new ArrayList<>();
                for (Object value : (List<?>) message) {
                    boolean plain = value == null || value instanceof String || value instanceof Number || value instanceof Boolean;
                    values.add(plain ? value : i_2.this.H.addHostCreatedInstance(value));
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
