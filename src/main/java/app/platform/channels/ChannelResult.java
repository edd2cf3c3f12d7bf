package app.platform.channels;

import io.flutter.embedding.engine.systemchannels.RestorationChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.ByteBuffer;

import results.NotImplementedTask;
import results.SuccessTask;

/**
 * Result handler; mode 0 relays every call to a wrapped result on the main thread, mode 1 is the
 * result of pushing restoration data to the framework, and any other mode encodes the answer to an
 * incoming method call for its reply.
 */
public final class ChannelResult implements MethodChannel.Result {
    public final int mode;
    public final Object source;
    public final Object callback;

    /**
     * Wraps another result so its calls can come from any thread, such as the Bluetooth task, and
     * still reach the wrapped result on the main looper.
     */
    public ChannelResult(ChannelResult channelResult) {
        this.mode = 0;
        this.callback = channelResult;
        this.source = new Handler(Looper.getMainLooper());
    }

    public ChannelResult(int mode, Object source, Object callback) {
        this.mode = mode;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void error(final String errorCode, final String errorMessage, final Object errorDetails) {
        switch (this.mode) {
            case 0:
                ((Handler) this.source).post(new CallbackTask(this, errorCode, errorMessage, errorDetails, 0));
                return;
            // Restoration errors are only logged. Nothing is retried or passed back.
            case 1:
                Log.e("RestorationChannel", "Error " + errorCode + " while sending restoration data to framework: " + errorMessage);
                return;
            default:
                // Encodes the error with the codec and hands the buffer to the reply callback.
                ByteBuffer buffer = ((MethodChannel.IncomingMethodCallHandler) this.source).channel.codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails);
                ((BinaryMessenger.BinaryReply) this.callback).reply(buffer);
                return;
        }
    }

    @Override
    public final void notImplemented() {
        switch (this.mode) {
            case 0:
                ((Handler) this.source).post(new NotImplementedTask(15, (ChannelResult) this.callback));
                return;
            case 1:
                return;
            default:
                ((BinaryMessenger.BinaryReply) this.callback).reply(null);
                return;
        }
    }

    @Override
    public final void success(final Object result) {
        switch (this.mode) {
            case 0:
                ((Handler) this.source).post(new SuccessTask(19, this, result));
                return;
            // Stores this instance's byte array as the source channel's restoration data. The
            // result argument is ignored in this mode.
            case 1:
                ((RestorationChannel) this.source).restorationData = (byte[]) this.callback;
                return;
            default:
                ByteBuffer buffer = ((MethodChannel.IncomingMethodCallHandler) this.source).channel.codec.encodeSuccessEnvelope(result);
                ((BinaryMessenger.BinaryReply) this.callback).reply(buffer);
                return;
        }
    }
}
