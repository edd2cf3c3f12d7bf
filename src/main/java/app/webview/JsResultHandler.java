/*
 * Answers a JavaScript dialog once its result arrives as a ResultHolder. Mode 0 confirms the
 * JsResult when the value is Boolean true and cancels it for anything else. Any other mode
 * confirms on every success. In both modes a failure is only passed to the owner's error reporter.
 */
package app.webview;

import kotlin.jvm.functions.Function1;

import reporting.ErrorReporter;

import android.webkit.JsResult;

import java.util.Objects;

public final class JsResultHandler implements Function1 {
    public final int mode;
    public final WebViewHolder owner;
    public final JsResult jsResult;

    public JsResultHandler(WebViewHolder owner, JsResult jsResult, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.jsResult = jsResult;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        ResultHolder holder = (ResultHolder) value;
        switch (mode) {
            case 0:
                {
                    WebViewHolder owner = this.owner;
                    if (holder.isFailure) {
                        ErrorReporter reporter = owner.api.errorReporter;
                        Throwable failure = holder.failure;
                        // requireNonNull throws if a failure holder has no Throwable, before
                        // anything is reported.
                        Objects.requireNonNull(failure);
                        reporter.getClass();
                        ErrorReporter.report(failure);
                    } else {
                        // Boolean.TRUE.equals also takes null and non-Boolean values; both count
                        // as not confirmed and cancel the dialog.
                        boolean confirmed = Boolean.TRUE.equals(holder.successValue);
                        JsResult result = jsResult;
                        if (confirmed) {
                            result.confirm();
                        } else {
                            result.cancel();
                        }
                    }
                    return null;
                }
            default:
                {
                    WebViewHolder owner = this.owner;
                    if (holder.isFailure) {
                        ErrorReporter reporter = owner.api.errorReporter;
                        Throwable failure = holder.failure;
                        Objects.requireNonNull(failure);
                        reporter.getClass();
                        ErrorReporter.report(failure);
                    } else {
                        // The success value itself is ignored here; any success confirms.
                        jsResult.confirm();
                    }
                    return null;
                }
        }
    }
}
