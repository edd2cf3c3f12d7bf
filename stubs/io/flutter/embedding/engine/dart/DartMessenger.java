package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Flutter's DartMessenger, the engine's end of the channels. The platform's handlers
 * are kept by channel name. With no Dart VM here, the Dart side is whatever a run or a test
 * registers with setDartHandler: the platform's messages go to those handlers, and
 * handleMessageFromDart delivers a message from that side to the platform's handler. A message that
 * no handler takes is answered with null, as an engine does.
 */
public final class DartMessenger implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> platformHandlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();

    @Override
    public void send(String channel, ByteBuffer message) {
        this.send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        deliver(this.dartHandlers.get(channel), message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        put(this.platformHandlers, channel, handler);
    }

    /** Registers the Dart side's handler of a channel, as the Dart code's channel would. */
    public void setDartHandler(String channel, BinaryMessageHandler handler) {
        put(this.dartHandlers, channel, handler);
    }

    /** Delivers a message sent by the Dart side to the platform's handler of the channel. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        deliver(this.platformHandlers.get(channel), message, reply);
    }

    private static void put(Map<String, BinaryMessageHandler> handlers, String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Handler and reply run at once on the caller's thread, so a reply can come before send
     * returns; Flutter's messenger hands messages to the other side and runs replies later on the
     * platform thread.
     */
    private static void deliver(BinaryMessageHandler handler, ByteBuffer message, BinaryReply reply) {
        BinaryReply target = reply == null ? bytes -> { } : reply;
        if (handler == null) {
            target.reply(null);
        } else {
            handler.onMessage(message, target);
        }
    }
}
