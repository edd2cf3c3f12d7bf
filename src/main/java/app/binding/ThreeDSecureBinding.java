/*
 * Casts the mapped slots of the secure-page screen to its views and clears their layout tags. The
 * class observes no fields (the zero given to the superclass). The handler is a plain public slot
 * for whoever drives the screen.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import handlers.ThreeDSecureHandler;

/**
 * The views of obremex_sdk_activity_three_d_secure_web_view: the page, the overlay and progress
 * shown while a page loads, the view model's loading view, and the error text that replaces them.
 */
public abstract class ThreeDSecureBinding extends ViewDataBinding {
    public final WebView threeDSecureWebView;
    public final View overlay;
    public final ProgressBar progress;
    public final View errorLayout;
    public final TextView errorText;
    public final ProgressBar loadingView;
    public ThreeDSecureHandler handler;

    protected ThreeDSecureBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.threeDSecureWebView = (WebView) bindings[1];
        this.overlay = (View) bindings[2];
        this.progress = (ProgressBar) bindings[3];
        this.errorLayout = (View) bindings[4];
        this.errorText = (TextView) bindings[5];
        this.loadingView = (ProgressBar) bindings[6];
        // Slot 0 is cleared above. This loop clears the tag of every other mapped view, after the
        // casts have already taken them.
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
    }
}
