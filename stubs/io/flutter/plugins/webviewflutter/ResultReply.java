package io.flutter.plugins.webviewflutter;

import app.functional.Failure;
import app.functional.Result;
import app.webview.WebErrorException;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the web view plugin's reply adapter (merged lambdas, told apart by kind): it hands
 * the Dart side's reply to the callback as a Result, a failure when the reply is an error list
 * [code, message, details] or missing (no handler on the channel).
 */
public final class ResultReply implements BasicMessageChannel.Reply<Object> {
    public final int kind;
    public final Function1 callback;

    public ResultReply(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        Object value = Unit.INSTANCE;
        if (!(reply instanceof List)) {
            // Pigeon's connection error also names the channel in its message.
            value = new Failure(new WebErrorException("channel-error", "Unable to establish connection on channel.", ""));
        } else if (((List<?>) reply).size() > 1) {
            List<?> error = (List<?>) reply;
            // Pigeon keeps null details null, while String.valueOf here makes them "null".
            value = new Failure(new WebErrorException((String) error.get(0), (String) error.get(1), String.valueOf(error.get(2))));
        }
        this.callback.invoke(new Result(value));
    }
}
