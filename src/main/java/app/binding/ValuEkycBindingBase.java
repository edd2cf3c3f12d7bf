/*
 * Holds the header binding, the web view and the progress bar of the identity-check screen for its
 * subclass. No fields are observed.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the valU eKYC screen (obremex_sdk_fragment_valu_ekyc): its header, the web page and
 * the page's progress.
 */
public abstract class ValuEkycBindingBase extends ViewDataBinding {
    public final MainHeaderBinding header;
    public final WebView webView;
    public final ProgressBar progress;

    protected ValuEkycBindingBase(Object component, View root, MainHeaderBinding header, WebView webView,
            ProgressBar progress) {
        super(component, root, 0);
        this.header = header;
        this.webView = webView;
        this.progress = progress;
    }
}
