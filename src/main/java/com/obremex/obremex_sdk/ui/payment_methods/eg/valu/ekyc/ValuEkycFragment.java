/*
 * Runs the valU eKYC flow inside an embedded WebView. onCreate puts the view model in place, and
 * onCreateView binds the fragment and the view model into the layout. onViewCreated reads the
 * payment method, the redirection URL and the eKYC request from the arguments. If any of them is
 * null it shows a general error and stops. Otherwise it attaches the WebView and chrome clients,
 * sets up the WebView, and loads the URL. complete pops back to the previous destination, and
 * onDestroy destroys the WebView.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.ekyc;

import app.binding.ValuEkycBindingBase;
import app.binding.ValuEkycFragmentBinding;

import app.payment.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import app.otp.result.FragmentProvider;

import fragments.FragmentNavigation;

import kotlin.LazyKt;
import observers.FragmentObservers;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import ekyc.ValuEkycWebChromeClient;
import app.threedsecure.ValuEkycViewModel;

import valu.request.ValuEKYCRequest;

import kotlin.LazyThreadSafetyMode;

import androidx.databinding.DataBindingUtil;

import app.payment.home.FragmentViewModelFactory;

import app.threedsecure.EmbeddedWebViewClient;

public final class ValuEkycFragment extends BaseFragment<ValuEkycViewModel, ValuEkycBindingBase> {

    /**
     * These three fields are set only in onViewCreated. They are null until then, and each one is
     * null when the bundle lacks its key.
     */
    public PaymentMethod paymentMethod;
    public String redirectionUrl;
    public ValuEKYCRequest ekycRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setViewModel((ValuEkycViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentProvider(15, this), 17)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(DataBindingUtil.inflate(inflater, 2131493618, container, false));
        ((ValuEkycBindingBase) getBinding()).setLifecycleOwner(getViewLifecycleOwner());
        ValuEkycFragmentBinding binding = (ValuEkycFragmentBinding) getBinding();
        binding.mFragment = (ValuEkycFragment) this;
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(15);
        binding.requestRebind();
        ValuEkycFragmentBinding viewModelBinding = (ValuEkycFragmentBinding) getBinding();
        ValuEkycViewModel viewModel = getViewModel();
        viewModelBinding.mViewModel = viewModel;
        synchronized (viewModelBinding) {
            viewModelBinding.mDirtyFlags |= 2L;
        }
        viewModelBinding.notifyPropertyChanged(58);
        viewModelBinding.requestRebind();
        View root = ((ValuEkycBindingBase) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        // The WebView from the binding is destroyed in onDestroy, with the fragment, not in
        // onDestroyView.
        super.onDestroy();
        ((ValuEkycBindingBase) getBinding()).webView.destroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        navController = FragmentNavigation.findNavController(view);
        var bundle = getArguments();
        // With no bundle the fields keep their earlier values. On a first creation they are null,
        // so the check below fails.
        if (bundle != null) {
            paymentMethod = bundle.getParcelable("payment_method");
            redirectionUrl = bundle.getString("redirectionUrl");
            ekycRequest = bundle.getParcelable("valuEkycRequest");

        }
        // One missing value is enough to return here, and in that case no client is set and no
        // page is loaded.
        if (paymentMethod == null || redirectionUrl == null || ekycRequest == null) {
            FragmentObservers.showGeneralError(this, getNavController());
            return;
        }
        var webView = ((ValuEkycBindingBase) getBinding()).webView;
        var webViewClient = new EmbeddedWebViewClient(2, this);
        webView.setWebViewClient(webViewClient);
        // Web contents debugging is turned on only when the app is debuggable. The setting is
        // static, so it covers every WebView in the process, not just this one.
        if ((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        var chromeWebView = ((ValuEkycBindingBase) getBinding()).webView;
        var chromeClient = new ValuEkycWebChromeClient();
        chromeWebView.setWebChromeClient(chromeClient);
        // Enabling geolocation does not grant location by itself. WebView still asks the
        // WebChromeClient set above through onGeolocationPermissionsShowPrompt.
        WebSettings settings = ((ValuEkycBindingBase) getBinding()).webView.getSettings();
        settings.setJavaScriptEnabled(true); // Enable JavaScript
        settings.setDomStorageEnabled(true); // Enable local storage
        settings.setMediaPlaybackRequiresUserGesture(false); // Allow media autoplay
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);
        String url = this.redirectionUrl;
        Intrinsics.checkNotNull(url);
        ((ValuEkycBindingBase) getBinding()).webView.loadUrl(url);
    }

    /** The eKYC is done: back to the valU screen, which has the result under "ValuEKYCCallBackKey". */
    public void complete() {
        // Pops a single back stack entry. The boolean result, false when nothing was popped, is
        // not used.
        getNavController().popBackStack();
    }
}
