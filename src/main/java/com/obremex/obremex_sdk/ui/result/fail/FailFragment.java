package com.obremex.obremex_sdk.ui.result.fail;

import androidx.databinding.DataBindingUtil;
import app.binding.FailFragmentBinding;

import D7.h_2;

import app.ui.base.BaseBindingFragment;

import app.otp.result.FragmentProvider;

import X2.W6;

import Y2.m_2;

import failure.FailViewModel;
import failure.ViewModelFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;

import app.functional.e_2;

/**
 * Failure screen. On creation it reports a rejection unless the shared flow is already marked
 * done.
 */
public final class FailFragment extends BaseBindingFragment<FailViewModel, FailFragmentBinding> {

    @Override
    public final void B(Bundle savedInstanceState) {
        FragmentProvider provider = new FragmentProvider(28, this);
        this.setViewModel((FailViewModel) m_2.a(e_2.NONE, new ViewModelFactory(this, provider, 0)).getValue());
        super.B(savedInstanceState);
        // Without result pages the rejection is reported at once. S() must return a
        // ObremexSdkActivity, or the cast throws.
        if (!this.getSharedViewModel().resultPage) {
            ObremexSdkActivity activity = (ObremexSdkActivity) this.S();
            FailViewModel viewModel = (FailViewModel) this.getViewModel();
            activity.rejectPayment();
        }
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        Object obj;
        h_2.f(inflater, "inflater");
        this.setBinding(DataBindingUtil.inflate(inflater, 2131493591, container, false));
        ((FailFragmentBinding) this.getBinding()).setLifecycleOwner(this.s());
        FailFragmentBinding binding = (FailFragmentBinding) this.getBinding();
        binding.fragment = this;
        synchronized(binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(9);
        binding.requestRebind();
        binding = (FailFragmentBinding) this.getBinding();
        FailViewModel cancel = (FailViewModel) this.getViewModel();
        binding.viewModel = cancel;
        synchronized(binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(63);
        binding.requestRebind();
        FailViewModel pp = (FailViewModel) this.getViewModel();
        Bundle stateAfterEventProcessed = this.Y;
        // Missing arguments and a missing key both leave errorText null.
        pp.errorText = stateAfterEventProcessed == null ? null : stateAfterEventProcessed.getString("errorText");
        binding = (FailFragmentBinding) this.getBinding();
        obj = binding;
        h_2.e(((FailFragmentBinding) obj).getRoot(), "getRoot(...)");

        stateAfterEventProcessed = this.Y;
        // The try-again button is hidden, and retryCount set to 0, only when arguments exist and
        // showTryAgain is explicitly false. Without arguments or the key, the button stays.
        boolean showTryAgainDefault = true;
        if (stateAfterEventProcessed != null && !stateAfterEventProcessed.getBoolean("showTryAgain", showTryAgainDefault)) {
            ((FailFragmentBinding) this.getBinding()).tryAgainButton.setVisibility(8);
            ((FailViewModel) this.getViewModel()).retryCount = 0;
        }

        return ((FailFragmentBinding) obj).getRoot();
    }

    @Override
    public final void O(View view, Bundle savedInstanceState) {
        h_2.f(view, "view");
        super.O(view, savedInstanceState);
        this.navController = W6.a(view);
    }
}
