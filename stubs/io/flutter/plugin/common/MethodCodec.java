package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Stand-in for Flutter's MethodCodec: method calls and their success or error envelopes as bytes. */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall call);

    MethodCall decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    /**
     * Flutter also declares encodeErrorWithStacktrace; this stub lacks it.
     */
    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /** The result of a success envelope; an error envelope throws a FlutterException. */
    Object decodeEnvelope(ByteBuffer envelope);
}
