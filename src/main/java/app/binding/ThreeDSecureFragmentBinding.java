/*
 * Casts slot 1 to the web view and slot 2 to the progress bar and clears all three slots' layout
 * tags. The zero given to the superclass means no fields are observed.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of obremex_sdk_fragment_three_d_secure_web_view: the page and the progress shown while
 * it loads.
 */
public abstract class ThreeDSecureFragmentBinding extends ViewDataBinding {
    public final WebView threeDSecureWebView;
    public final ProgressBar progress;

    protected ThreeDSecureFragmentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.threeDSecureWebView = (WebView) bindings[1];
        this.threeDSecureWebView.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.progress.setTag(null);
    }
}
