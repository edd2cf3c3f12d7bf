package io.flutter.plugin.common;

import android.util.Log;

import app.platform.channels.ChannelResult;

import java.nio.ByteBuffer;

/**
 * Stand-in for Flutter's MethodChannel: method calls over a BinaryMessenger. Incoming calls go to
 * the handler, which answers through a ChannelResult (the tree holds Flutter's reply result, merged
 * there); outgoing calls are encoded and their envelope is decoded for the callback.
 */
public class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MethodCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name) {
        // Flutter's MethodChannel defaults to StandardMethodCodec; this stub uses JSON.
        this(messenger, name, JSONMethodCodec.INSTANCE);
    }

    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.messenger.setMessageHandler(this.name, handler == null ? null : new IncomingMethodCallHandler(this, handler));
    }

    public void invokeMethod(String method, Object arguments) {
        this.invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        this.messenger.send(this.name, this.codec.encodeMethodCall(new MethodCall(method, arguments)), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            try {
                // Flutter logs a reply that fails to decode, but here an invalid envelope's
                // IllegalArgumentException escapes the callback.
                callback.success(this.codec.decodeEnvelope(reply));
            } catch (FlutterException e) {
                callback.error(e.code, e.getMessage(), e.details);
            }
        });
    }

    /** The answer to one method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /** Handles the method calls that arrive on a channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** Decodes each incoming call for the handler; a handler that throws answers with an error. */
    public static final class IncomingMethodCallHandler implements BinaryMessenger.BinaryMessageHandler {
        public final MethodChannel channel;
        public final MethodCallHandler handler;

        public IncomingMethodCallHandler(MethodChannel channel, MethodCallHandler handler) {
            this.channel = channel;
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            try {
                this.handler.onMethodCall(this.channel.codec.decodeMethodCall(message), new ChannelResult(2, this, reply));
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + this.channel.name, "Failed to handle method call", e);
                // Flutter adds the stack trace as a fourth element of the error envelope; this
                // stub sends only code, message and null details.
                reply.reply(this.channel.codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        }
    }
}
