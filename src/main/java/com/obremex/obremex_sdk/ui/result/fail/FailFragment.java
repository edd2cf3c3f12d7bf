/*
 * Shows the failure screen with an error text taken from the arguments and an optional try-again
 * button. onCreate gets a FailViewModel from a lazy factory. When the shared view model has result
 * pages turned off, onCreate tells the host activity to reject the payment at once. onCreateView
 * inflates the layout, binds the fragment and the view model, and then applies the "errorText" and
 * "showTryAgain" arguments.
 */
package com.obremex.obremex_sdk.ui.result.fail;

import androidx.databinding.DataBindingUtil;
import app.binding.FailFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseBindingFragment;

import app.otp.result.FragmentProvider;

import androidx.navigation.Navigation;

import kotlin.LazyKt;

import failure.FailViewModel;
import failure.ViewModelFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;

import kotlin.LazyThreadSafetyMode;

public final class FailFragment extends BaseBindingFragment<FailViewModel, FailFragmentBinding> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        FragmentProvider provider = new FragmentProvider(28, this);
        // The lazy is read immediately, so the view model exists before super.onCreate and the
        // rejection check run.
        this.setViewModel((FailViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, provider, 0)).getValue());
        super.onCreate(savedInstanceState);
        // Without result pages the rejection is reported at once. The activity must be an
        // ObremexSdkActivity, or the cast throws.
        if (!this.getSharedViewModel().resultPage) {
            ObremexSdkActivity activity = (ObremexSdkActivity) this.requireActivity();
            activity.rejectPayment();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object boundBinding;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching it to the container. The fragment framework adds the returned
        // root itself.
        this.setBinding(DataBindingUtil.inflate(inflater, 2131493591, container, false));
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
        FailFragmentBinding binding = this.getBinding();
        // Each direct field write is followed by a dirty bit, a notification and a rebind request,
        // so the layout picks up the new value.
        binding.fragment = this;
        synchronized(binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(9);
        binding.requestRebind();
        binding = this.getBinding();
        FailViewModel viewModel = this.getViewModel();
        binding.viewModel = viewModel;
        synchronized(binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(63);
        binding.requestRebind();
        FailViewModel failViewModel = this.getViewModel();
        Bundle arguments = getArguments();
        // The error text is null when there are no arguments or the "errorText" key is absent.
        failViewModel.errorText = arguments == null ? null : arguments.getString("errorText");
        binding = this.getBinding();
        boundBinding = binding;
        Intrinsics.checkNotNullExpressionValue(((FailFragmentBinding) boundBinding).getRoot(), "getRoot(...)");

        arguments = getArguments();
        boolean showTryAgainDefault = true;
        // The default of true keeps the button visible when the key is missing or there are no
        // arguments. Only an explicit false hides it and sets retryCount to 0.
        if (arguments != null && !arguments.getBoolean("showTryAgain", showTryAgainDefault)) {
            this.getBinding().tryAgainButton.setVisibility(View.GONE);
            this.getViewModel().retryCount = 0;
        }

        return ((FailFragmentBinding) boundBinding).getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Gives this fragment a NavController from its own view, for navigation started from the
        // layout or the view model.
        this.navController = Navigation.findNavController(view);
    }
}
