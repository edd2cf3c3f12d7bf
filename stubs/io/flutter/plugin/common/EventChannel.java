package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Stand-in for Flutter's EventChannel: a stream of events over a BinaryMessenger. The Dart side
 * sends the method calls "listen" and "cancel"; between them the stream handler's sink sends each
 * event as a success envelope, an error as an error envelope, and its end as an empty message.
 */
public final class EventChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MethodCodec codec;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
        // Flutter's EventChannel defaults to StandardMethodCodec, while this stub always uses
        // JSON.
        this.codec = JSONMethodCodec.INSTANCE;
    }

    public void setStreamHandler(StreamHandler handler) {
        this.messenger.setMessageHandler(this.name, handler == null ? null : (message, reply) -> {
            MethodCall call = this.codec.decodeMethodCall(message);
            if ("listen".equals(call.method)) {
                // Unlike Flutter, a second listen does not cancel the earlier one, a throwing
                // onListen gets no error reply, and this sink keeps sending after cancel or
                // endOfStream, where Flutter drops such events.
                handler.onListen(call.arguments, new EventSink() {
                    @Override
                    public void success(Object event) {
                        EventChannel.this.messenger.send(EventChannel.this.name, EventChannel.this.codec.encodeSuccessEnvelope(event));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        EventChannel.this.messenger.send(EventChannel.this.name, EventChannel.this.codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void endOfStream() {
                        EventChannel.this.messenger.send(EventChannel.this.name, null);
                    }
                });
                reply.reply(this.codec.encodeSuccessEnvelope(null));
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
                reply.reply(this.codec.encodeSuccessEnvelope(null));
            } else {
                reply.reply(null);
            }
        });
    }

    /** Starts and stops the events of one listener. */
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    /** Sends events to the Dart side. */
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
