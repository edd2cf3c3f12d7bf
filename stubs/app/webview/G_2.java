package app.webview;

import app.functional.Failure;
import app.functional.Result;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the web view plugin's R8-merged reply adapter: it hands the Dart side's reply to the
 * callback as a Result, a failure when the reply is an error list [code, message, details] or
 * missing (no handler on the channel).
 */
public final class G_2 implements BasicMessageChannel.Reply<Object> {
    public final int kind;
    public final Function1 callback;

    public G_2(int kind, Object callback) {
        this.kind = kind;
        this.callback = (Function1) callback;
    }

    @Override
    public void reply(Object reply) {
        Object value = Unit.INSTANCE;
        if (!(reply instanceof List)) {
            value = new Failure(new WebErrorException("channel-error", "Unable to establish connection on channel.", ""));
        } else if (((List<?>) reply).size() > 1) {
            List<?> error = (List<?>) reply;
            value = new Failure(new WebErrorException((String) error.get(0), (String) error.get(1), String.valueOf(error.get(2))));
        }
        this.callback.invoke(new Result(value));
    }
}
