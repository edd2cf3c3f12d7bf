package io.flutter.plugin.common;

/** Stand-in for Flutter's BasicMessageChannel: sends a message with a codec and decodes the reply. */
public class BasicMessageChannel<T> {
    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** The task queue is not used: the stand-in runs every handler where it is called. */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec, BinaryMessenger.TaskQueue taskQueue) {
        this(messenger, name, codec);
    }

    public void send(T message, Reply<T> callback) {
        // Flutter's channel logs an exception thrown while decoding or handling a reply; here it
        // goes up to the messenger.
        this.messenger.send(this.name, this.codec.encodeMessage(message), callback == null ? null : reply -> callback.reply(this.codec.decodeMessage(reply)));
    }

    /** Answers the messages that come in on a channel. */
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    /** Takes the decoded reply to one message. */
    public interface Reply<T> {
        void reply(T reply);
    }
}
