/*
 * Completes a WebView file chooser request once the picked paths arrive as a ResultHolder. A
 * failure goes to the error reporter. A success turns each path string into a Uri with Uri.parse
 * and hands the array to the ValueCallback.
 */
package app.webview;

import kotlin.jvm.functions.Function1;

import reporting.ErrorReporter;

import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.List;
import java.util.Objects;

public final class FileChooserCallback implements Function1 {
    public final WebViewHolder owner;
    /** What onShowFileChooser returned; when false the WebView answers the chooser itself. */
    public final boolean isMultiple;
    public final ValueCallback callback;

    public FileChooserCallback(WebViewHolder owner, boolean isMultiple, ValueCallback callback) {
        this.owner = owner;
        this.isMultiple = isMultiple;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        ResultHolder holder = (ResultHolder) value;
        WebViewHolder owner = this.owner;
        if (holder.isFailure) {
            ErrorReporter reporter = owner.api.errorReporter;
            Throwable failure = holder.failure;
            // A failure holder must carry its Throwable; requireNonNull throws
            // NullPointerException otherwise.
            Objects.requireNonNull(failure);
            reporter.getClass();
            ErrorReporter.report(failure);
        } else {
            List paths = (List) holder.successValue;
            Objects.requireNonNull(paths);
            // The picked paths reach the callback only when isMultiple is set.
            if (isMultiple) {
                // The array matches the list size, so an empty list sends an empty array rather
                // than null.
                Uri[] uris = new Uri[paths.size()];
                for (int i = 0; i < paths.size(); i++) {
                    uris[i] = Uri.parse((String) paths.get(i));
                }
                callback.onReceiveValue(uris);
            }
        }
        return null;
    }
}
