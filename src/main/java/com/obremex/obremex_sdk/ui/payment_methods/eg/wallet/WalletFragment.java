/*
 * Runs the wallet payment screen: onCreate builds the view model, onCreateView binds the layout to
 * the fragment and view model, and onViewCreated puts the payment_method argument into the view
 * model's paymentMethodState, observes loading, launches two WalletFlow tasks, limits the mobile
 * input with DigitsInputFilter and listens for results under WebViewResultRequestKey. A missing
 * argument shows the known-issue screen, yet the rest of the setup still runs.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet;

import app.binding.WalletBinding;
import app.binding.WalletFragmentBinding;

import app.payment.PaymentMethod;

import base.BaseFragment;

import callbacks.ResultCallback;

import app.otp.result.FragmentProvider;

import fragments.FragmentNavigation;
import fragments.FragmentResultBus;

import kotlin.LazyKt;
import extensions.FragmentExtensionsKt;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obremex.obremex_sdk.R;

import wallet.WalletViewModel;
import wallet.WalletFlow;

import filters.DigitsInputFilter;

import app.payment.home.FragmentViewModelFactory;

import androidx.databinding.DataBindingUtil;

import kotlin.LazyThreadSafetyMode;

import java.util.Objects;

public final class WalletFragment extends BaseFragment<WalletViewModel, WalletBinding> {

    public PaymentMethod paymentMethod;

    @Override
    public final void onCreate(Bundle bundle) {
        // getValue is read at once, so the view model is built here rather than on first access.
        FragmentProvider provider = new FragmentProvider(18, this);
        setViewModel((WalletViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 20)).getValue());
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_wallet, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        WalletFragmentBinding walletBinding = (WalletFragmentBinding) getBinding();
        // Bind the fragment variable, mark it dirty and schedule a rebind.
        walletBinding.fragment = this;
        // The bit is set under the binding's monitor, so a concurrent update of mDirtyFlags cannot
        // overwrite it.
        synchronized (walletBinding) {
            walletBinding.mDirtyFlags |= 2L;
        }
        walletBinding.notifyPropertyChanged(64);
        walletBinding.requestRebind();
        // Same for the view model variable.
        walletBinding.viewModel = getViewModel();
        synchronized (walletBinding) {
            walletBinding.mDirtyFlags |= 4L;
        }
        walletBinding.notifyPropertyChanged(66);
        walletBinding.requestRebind();
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        navController = FragmentNavigation.findNavController(view);
        Bundle arguments = getArguments();
        if (arguments == null || !arguments.containsKey("payment_method")) {
            FragmentExtensionsKt.showKnownIssue(this, navController);
        } else {
            // getParcelable can return null even when the key exists, and requireNonNull then
            // throws before paymentMethodState is changed.
            this.paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
            getViewModel().paymentMethodState.setValue(Objects.requireNonNull(this.paymentMethod));
        }
        FragmentExtensionsKt.observeLoading(this, getViewModel().loading);
        FragmentExtensionsKt.launchInLifecycle(this, new WalletFlow(this, null, 0));
        FragmentExtensionsKt.launchInLifecycle(this, new WalletFlow(this, null, 1));
        InputFilter[] inputFilterArr = {new DigitsInputFilter()};
        // setFilters replaces the input's whole filter array, so any filter set from the layout is
        // dropped in favour of DigitsInputFilter.
        getBinding().mobileInput.setFilters(inputFilterArr);
        // Registered on every view creation and keyed by WebViewResultRequestKey; results go to a
        // ResultCallback bound to this fragment.
        FragmentResultBus.listen(this, "WebViewResultRequestKey", new ResultCallback(6, this));
    }
}
