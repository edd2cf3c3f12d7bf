package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Stand-in for Flutter's BinaryMessenger: named channels of byte messages between the platform and
 * the Dart side, each message answered by at most one reply.
 */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    /**
     * Flutter's BinaryMessenger also has an overload taking a TaskQueue; this stub has none.
     */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Handles the messages that arrive on one channel. */
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    /** Takes the reply to one message; null when nothing handled it. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    /** The threads a channel's handler runs on; the stand-in runs every handler where it is called. */
    interface TaskQueue {
    }
}
