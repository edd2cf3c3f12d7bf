package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Flutter's JSONMethodCodec, the codec of the stand-in's channels: a call is
 * {"method": name, "args": arguments}, a success envelope [result], an error envelope
 * [code, message, details].
 */
public final class JSONMethodCodec implements MethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    private JSONMethodCodec() {
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("method", call.method);
        map.put("args", call.arguments);
        return JSONMessageCodec.INSTANCE.encodeMessage(map);
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        Object decoded = JSONMessageCodec.INSTANCE.decodeMessage(message);
        if (!(decoded instanceof Map) || !(((Map<?, ?>) decoded).get("method") instanceof String)) {
            throw new IllegalArgumentException("Invalid method call: " + decoded);
        }
        Map<?, ?> map = (Map<?, ?>) decoded;
        return new MethodCall((String) map.get("method"), map.get("args"));
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return JSONMessageCodec.INSTANCE.encodeMessage(Arrays.asList(result));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return JSONMessageCodec.INSTANCE.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        Object decoded = JSONMessageCodec.INSTANCE.decodeMessage(envelope);
        if (decoded instanceof List) {
            List<?> list = (List<?>) decoded;
            if (list.size() == 1) {
                // Flutter's codec would hand back a JSONObject or JSONArray here; this stub gives
                // a Map or List.
                return list.get(0);
            }
            if (list.size() == 3 && list.get(0) instanceof String) {
                // A non-string message gives a ClassCastException here, where Flutter throws
                // IllegalArgumentException for an invalid envelope.
                throw new FlutterException((String) list.get(0), (String) list.get(1), list.get(2));
            }
        }
        throw new IllegalArgumentException("Invalid envelope: " + decoded);
    }
}
