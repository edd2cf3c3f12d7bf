package B1;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;

/** Stand-in for Flutter's BasicMessageChannel under its R8 name: J is send. */
public final class z_2 extends BasicMessageChannel<Object> {
    public z_2(Y6.g_2 messenger, String name, MessageCodec<Object> codec, Object taskQueue) {
        super(messenger, name, codec);
    }

    public void J(Object message, BasicMessageChannel.Reply<Object> callback) {
        this.send(message, callback);
    }
}
