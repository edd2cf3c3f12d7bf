/*
 * One WebViewClient serves four kinds of host, and kind selects both the host type and the
 * behaviour: 0 is a ThreeDSecureWebViewActivity, 1 a ThreeDSecureWebViewFragment, 2 a
 * ValuEkycFragment and 3 a WebViewOwner. For kinds 0 to 2, a page start shows the host's progress
 * view and a page finish hides it. onPageStarted also matches the URL against result addresses and
 * hands any outcome back to the host. onReceivedError acts only for kinds 0 and 1, and only kind 3
 * overrides URL loading.
 */
package app.threedsecure;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.embedded.three_d_secure.ThreeDSecureWebViewActivity;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure.ThreeDSecureWebViewFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.ekyc.ValuEkycFragment;

import app.binding.ThreeDSecureBinding;
import app.binding.ThreeDSecureFragmentBinding;
import app.binding.ValuEkycFragmentBinding;
import observers.FragmentObservers;
import decoder.JsonDecoder;
import app.common.MapUtils;
import app.diagnostics.Diagnostics;
import app.errors.ErrorHandler;
import fragments.FragmentResultBus;
import app.logging.Logger;
import util.Helpers;
import app.web.WebViewOwner;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import valu.request.ValuEKYCRequest;

public final class EmbeddedWebViewClient extends WebViewClient {
    public final int kind;
    /**
     * Each callback casts host to the type its kind requires, so a mismatched kind and host throw
     * ClassCastException in the first callback that uses the host.
     */
    public final Object host;

    public EmbeddedWebViewClient(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        // Visibility 8 is View.GONE, which hides the progress view shown in onPageStarted. Kind 3
        // has no branch here and only calls super.
        switch (this.kind) {
            case 0:
                super.onPageFinished(view, url);
                ThreeDSecureBinding threeDSecureBinding = ((ThreeDSecureWebViewActivity) this.host).binding;
                // binding is a lateinit property, so reading it before the activity assigns it
                // throws instead of yielding null.
                if (threeDSecureBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                threeDSecureBinding.progress.setVisibility(8);
                return;
            case 1:
                super.onPageFinished(view, url);
                ((ThreeDSecureFragmentBinding) ((ThreeDSecureWebViewFragment) this.host).getBinding()).progress.setVisibility(8);
                return;
            case 2:
                super.onPageFinished(view, url);
                ((ValuEkycFragmentBinding) ((ValuEkycFragment) this.host).getBinding()).progress.setVisibility(8);
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.kind) {
            case 0:
                super.onPageStarted(view, url, favicon);
                ThreeDSecureWebViewActivity threeDSecureWebViewActivity = (ThreeDSecureWebViewActivity) this.host;
                ThreeDSecureBinding threeDSecureBinding = threeDSecureWebViewActivity.binding;
                if (threeDSecureBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE; the overlay and the progress view are shown as
                // soon as any page starts loading.
                threeDSecureBinding.overlay.setVisibility(0);
                ThreeDSecureBinding threeDSecureBinding2 = threeDSecureWebViewActivity.binding;
                if (threeDSecureBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                threeDSecureBinding2.progress.setVisibility(0);
                // The check passes the base URL value with "post_pay" appended to startsWith. On a
                // match the activity returns RESULT_OK (-1) with the decoded URL under urlKey,
                // then finishes.
                if (url != null && StringsKt.startsWith(url, threeDSecureWebViewActivity.getBaseUrl().getValue() + "post_pay", false)) {
                    ThreeDSecureBinding threeDSecureBinding3 = threeDSecureWebViewActivity.binding;
                    if (threeDSecureBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the overlay is hidden on a match; the progress view stays visible until
                    // the activity finishes.
                    threeDSecureBinding3.overlay.setVisibility(8);
                    Intent intent = new Intent().putExtra("urlKey", JsonDecoder.decode(url));
                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                    threeDSecureWebViewActivity.setResult(Activity.RESULT_OK, intent);
                    threeDSecureWebViewActivity.finish();
                    return;
                }
                return;
            case 1:
                super.onPageStarted(view, url, favicon);
                ThreeDSecureWebViewFragment threeDSecureWebViewFragment = (ThreeDSecureWebViewFragment) this.host;
                ((ThreeDSecureFragmentBinding) threeDSecureWebViewFragment.getBinding()).progress.setVisibility(0);
                if (url != null && StringsKt.startsWith(url, threeDSecureWebViewFragment.getBaseUrl().getValue() + "post_pay", false)) {
                    // The payment was submitted from this page, so a pending outcome stays on the
                    // pending screen.
                    threeDSecureWebViewFragment.getSharedViewModel().hasBeenSubmittedFromWebView = true;
                    Pair[] result = {new Pair("urlKey", JsonDecoder.decode(url))};
                    // Listeners of WebViewResultRequestKey receive a Bundle with urlKey before
                    // navigation leaves the fragment.
                    FragmentResultBus.publishResult(threeDSecureWebViewFragment, "WebViewResultRequestKey", MapUtils.toBundle(result));
                    // popBackStack runs only while the fragment is still added; a detached
                    // fragment just returns after publishing.
                    if (threeDSecureWebViewFragment.isAdded()) {
                        threeDSecureWebViewFragment.getNavController().popBackStack();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onPageStarted(view, url, favicon);
                ValuEkycFragment valuEkycFragment = (ValuEkycFragment) this.host;
                ((ValuEkycFragmentBinding) valuEkycFragment.getBinding()).progress.setVisibility(0);
                Logger logger = Diagnostics.logger;
                Object[] logArgs = new Object[0];
                // logger.getClass() throws if Diagnostics.logger is null, and the log call passes
                // no arguments on each page start.
                logger.getClass();
                Logger.log(logArgs);
                // URLs are matched by prefix in a fixed order: completed, then pending, then
                // rejection or cancellation. The first match wins, and any other URL leaves the
                // flow on the page. ekycRequest must already be set, because each checkNotNull
                // throws otherwise.
                if (url != null) {
                    ValuEKYCRequest valuEKYCRequest = valuEkycFragment.ekycRequest;
                    Intrinsics.checkNotNull(valuEKYCRequest);
                    if (StringsKt.startsWith(url, valuEKYCRequest.getCompletedUrl(), false)) {
                        // On completion, listeners of ValuEKYCCallBackKey receive true under
                        // ValuEKYCResult before complete is called on the fragment.
                        Pair[] ekycResult = {new Pair("ValuEKYCResult", Boolean.TRUE)};
                        FragmentResultBus.publishResult(valuEkycFragment, "ValuEKYCCallBackKey", MapUtils.toBundle(ekycResult));
                        valuEkycFragment.complete();
                        return;
                    }
                    ValuEKYCRequest valuEKYCRequest2 = valuEkycFragment.ekycRequest;
                    Intrinsics.checkNotNull(valuEKYCRequest2);
                    if (StringsKt.startsWith(url, valuEKYCRequest2.getPendingUrl(), false)) {
                        // A pending URL moves to the pending screen with no arguments.
                        valuEkycFragment.getNavController().navigate(R.id.global_action_action_pending_fragment, null);
                        return;
                    }
                    ValuEKYCRequest valuEKYCRequest3 = valuEkycFragment.ekycRequest;
                    Intrinsics.checkNotNull(valuEKYCRequest3);
                    if (!StringsKt.startsWith(url, valuEKYCRequest3.getRejectionUrl(), false)) {
                        ValuEKYCRequest valuEKYCRequest4 = valuEkycFragment.ekycRequest;
                        Intrinsics.checkNotNull(valuEKYCRequest4);
                        if (!StringsKt.startsWith(url, valuEKYCRequest4.getCancellationUrl(), false)) {
                            return;
                        }
                    }
                    // Rejection and cancellation URLs share this path, and the fail screen
                    // receives an empty errorText.
                    Bundle bundle = Helpers.bundleOf("errorText", "");
                    valuEkycFragment.getNavController().navigate(R.id.global_action_action_fail_Fragment, bundle);
                    return;
                }
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Kind 0 shows the general_error string through the activity, and kind 1 hands the
        // fragment with an ErrorHandler to FragmentObservers. Kinds 2 and 3 only call super.
        switch (this.kind) {
            case 0:
                super.onReceivedError(view, request, error);
                ThreeDSecureWebViewActivity threeDSecureWebViewActivity = (ThreeDSecureWebViewActivity) this.host;
                String errorText = threeDSecureWebViewActivity.getString(R.string.general_error);
                Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                threeDSecureWebViewActivity.showError(errorText);
                return;
            case 1:
                super.onReceivedError(view, request, error);
                ThreeDSecureWebViewFragment threeDSecureWebViewFragment = (ThreeDSecureWebViewFragment) this.host;
                FragmentObservers.observe(threeDSecureWebViewFragment, new ErrorHandler(threeDSecureWebViewFragment, null, 1));
                return;
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Kind 3 loads every requested URL into owner.webView itself and returns true, so the
        // WebView does not handle the request on its own. All other kinds keep WebViewClient's
        // default decision.
        switch (this.kind) {
            case 3:
                WebViewOwner webViewOwner = (WebViewOwner) this.host;
                webViewOwner.owner.webView.loadUrl(request.getUrl().toString());
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
