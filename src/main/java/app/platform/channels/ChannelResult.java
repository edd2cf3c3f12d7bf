package app.platform.channels;

import X6.o_2;

import Y6.r_2;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.ByteBuffer;

import results.NotImplementedTask;
import results.SuccessTask;

/** Result handler; mode 0 relays every call to a wrapped result on the main thread. */
public final class ChannelResult implements r_2 {
    public final int mode;
    public final Object source;
    public final Object callback;

    private void doNothing() {
    }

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
    public final void b(final String errorCode, final String errorMessage, final Object errorDetails) {
        switch (this.mode) {
            case 0:
                ((Handler) this.source).post(new WebViewCallbackTask(this, errorCode, errorMessage, errorDetails, 0));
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
    public final void a() {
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
    public final void c(final Object result) {
        switch (this.mode) {
            case 0:
                ((Handler) this.source).post(new SuccessTask(19, this, result));
                return;
            // Stores this instance's byte array in the source's d field. The result argument is
            // ignored in this mode.
            case 1:
                ((o_2) this.source).d = (byte[]) this.callback;
                return;
            default:
                ByteBuffer buffer = ((MethodChannel.IncomingMethodCallHandler) this.source).channel.codec.encodeSuccessEnvelope(result);
                ((BinaryMessenger.BinaryReply) this.callback).reply(buffer);
                return;
        }
    }
}
