/*
 * Sends the outcome of a call back through a Flutter BasicMessageChannel reply. On success it
 * replies with a one-element list holding the value, typed as Boolean in mode 0 and String in
 * other modes. On failure it replies with a three-element list of code, message and detail. Both
 * modes build the error list the same way.
 */
package app.webview;

import android.util.Log;

import app.functional.Failure;
import app.functional.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import text.Messages;

import io.flutter.plugin.common.BasicMessageChannel;

import utils.ListUtils;

import java.util.List;

public final class ResultSubscriber implements Function1 {
    /**
     * The reply of one incoming message; each invoke calls reply exactly once, on either branch.
     */
    public final BasicMessageChannel.Reply<Object> channel;
    public final int mode;

    public ResultSubscriber(BasicMessageChannel.Reply<Object> channel, int mode) {
        this.mode = mode;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object outcome) {
        int mode = this.mode;
        Result result = (Result) outcome;
        switch (mode) {
            case 0:
                {
                    // exceptionOrNull decides the branch: a non-null Throwable means failure, and
                    // the value is read only when it returns null.
                    Throwable error = Result.exceptionOrNull(result.value);
                    BasicMessageChannel.Reply<Object> channel = this.channel;
                    if (error != null) {
                        List list;
                        // A WebErrorException supplies its code, message and detail as they are.
                        // Any other Throwable becomes its simple class name, its toString text,
                        // and a line with its cause and full stack trace.
                        if (error instanceof WebErrorException) {
                            Object[] values = new Object[3];
                            WebErrorException webError = (WebErrorException) error;
                            String message = webError.message;
                            String detail = webError.detail;
                            values[0] = webError.code;
                            values[1] = message;
                            values[2] = detail;
                            list = ListUtils.listOf(values);
                        } else {
                            list = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                    Messages.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                        }
                        channel.reply(list);
                    } else {
                        Object value = result.value;
                        // The cast throws ClassCastException unless the success value is a Boolean
                        // or null.
                        channel.reply(ListUtils.singletonListOf((Boolean) (value instanceof Failure ? null : value)));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable error = Result.exceptionOrNull(result.value);
                    BasicMessageChannel.Reply<Object> channel = this.channel;
                    if (error != null) {
                        List list;
                        if (error instanceof WebErrorException) {
                            Object[] values = new Object[3];
                            WebErrorException webError = (WebErrorException) error;
                            String message = webError.message;
                            String detail = webError.detail;
                            values[0] = webError.code;
                            values[1] = message;
                            values[2] = detail;
                            list = ListUtils.listOf(values);
                        } else {
                            list = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                    Messages.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                        }
                        channel.reply(list);
                    } else {
                        Object value = result.value;
                        // Same as mode 0, except the success value must be a String or null.
                        channel.reply(ListUtils.singletonListOf((String) (value instanceof Failure ? null : value)));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
