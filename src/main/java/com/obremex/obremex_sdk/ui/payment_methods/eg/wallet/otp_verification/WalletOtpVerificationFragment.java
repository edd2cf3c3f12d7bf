/*
 * Shows the wallet OTP verification screen: onCreate builds the view model, onCreateView inflates
 * the layout and binds only the fragment variable, and onViewCreated just looks up the navigation
 * controller. No arguments are read, and the view model is never put into the binding here.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification;

import app.binding.WalletOtpVerificationBinding;
import app.binding.WalletOtpVerificationFragmentBinding;

import base.BaseFragment;

import app.otp.result.FragmentProvider;

import fragments.FragmentNavigation;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obremex.obremex_sdk.R;

import walletotp.WalletOtpVerificationViewModel;

import app.payment.home.FragmentViewModelFactory;

import androidx.databinding.DataBindingUtil;

import kotlin.LazyThreadSafetyMode;

public final class WalletOtpVerificationFragment extends BaseFragment<WalletOtpVerificationViewModel, WalletOtpVerificationBinding> {

    @Override
    public final void onCreate(Bundle bundle) {
        FragmentProvider provider = new FragmentProvider(19, this);
        // Reading getValue right away builds the view model before super.onCreate instead of
        // lazily.
        setViewModel((WalletOtpVerificationViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 21)).getValue());
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_wallet_otp_verification, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        WalletOtpVerificationFragmentBinding walletOtpVerificationBinding = (WalletOtpVerificationFragmentBinding) getBinding();
        // Bind the fragment variable, mark it dirty and schedule a rebind.
        walletOtpVerificationBinding.fragment = this;
        synchronized (walletOtpVerificationBinding) {
            // This binding's field is dirtyFlags rather than mDirtyFlags, and the bit is set under
            // the binding's monitor so concurrent flag updates cannot lose it.
            walletOtpVerificationBinding.dirtyFlags |= 1L;
        }
        walletOtpVerificationBinding.notifyPropertyChanged(15);
        walletOtpVerificationBinding.requestRebind();
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Only the navigation controller is stored, and no observers or arguments are handled in
        // this method.
        navController = FragmentNavigation.findNavController(view);
    }
}
