/*
 * Runs the Valu OTP verification screen: onCreate builds the view model, onCreateView binds the
 * layout to the fragment and view model and gives the view model a ValidationResult made from the
 * shared view model's publicKey and clientSecret, and onViewCreated stores the payment_method,
 * transactionReference and mobileNumber arguments in fields and the view model before observing
 * loading and two OtpVerificationFlow dispatchers. The payment fields are set only when the
 * payment_method argument is present.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification;

import app.binding.ValuOtpVerificationBinding;
import app.binding.ValuOtpVerificationFragmentBinding;

import app.payment.PaymentMethod;

import base.BaseFragment;
import app.validation.ValidationResult;

import app.otp.result.FragmentProvider;

import fragments.FragmentNavigation;

import kotlin.LazyKt;
import observers.FragmentObservers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obremex.obremex_sdk.R;

import valuotp.ValuOtpVerificationViewModel;
import valuotp.OtpVerificationFlow;

import app.payment.home.FragmentViewModelFactory;

import androidx.databinding.DataBindingUtil;

import kotlin.LazyThreadSafetyMode;

import java.util.Objects;

public final class ValuOtpVerificationFragment extends BaseFragment<ValuOtpVerificationViewModel, ValuOtpVerificationBinding> {

    public PaymentMethod paymentMethod;
    public String transactionReference;

    @Override
    public final void onCreate(Bundle bundle) {
        // Building the lazy and reading getValue at once means the view model exists before
        // super.onCreate runs, not on first use.
        FragmentProvider provider = new FragmentProvider(17, this);
        setViewModel((ValuOtpVerificationViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 19)).getValue());
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_valu_otp_verification, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        ValuOtpVerificationFragmentBinding valuOtpVerificationBinding = (ValuOtpVerificationFragmentBinding) getBinding();
        // Bind the fragment variable, mark it dirty and schedule a rebind.
        valuOtpVerificationBinding.fragment = this;
        // Holding the binding's monitor keeps this bit from being lost to another update of
        // mDirtyFlags under the same lock.
        synchronized (valuOtpVerificationBinding) {
            valuOtpVerificationBinding.mDirtyFlags |= 2L;
        }
        valuOtpVerificationBinding.notifyPropertyChanged(15);
        valuOtpVerificationBinding.requestRebind();
        // Same for the view model variable.
        valuOtpVerificationBinding.viewModel = getViewModel();
        synchronized (valuOtpVerificationBinding) {
            valuOtpVerificationBinding.mDirtyFlags |= 4L;
        }
        valuOtpVerificationBinding.notifyPropertyChanged(61);
        valuOtpVerificationBinding.requestRebind();
        // Rebuilt on each view creation from the shared view model's publicKey and clientSecret,
        // with false as the third argument.
        getViewModel().validationResult = new ValidationResult(getSharedViewModel().publicKey, getSharedViewModel().clientSecret, false);
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        navController = FragmentNavigation.findNavController(view);
        Bundle arguments = getArguments();
        // When payment_method is present, transactionReference must be too: requireNonNull throws
        // NullPointerException if either value is null.
        if (arguments != null && arguments.containsKey("payment_method")) {
            PaymentMethod paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
            Objects.requireNonNull(paymentMethod);
            this.paymentMethod = paymentMethod;
            String transactionReference = arguments.getString("transactionReference");
            Objects.requireNonNull(transactionReference);
            this.transactionReference = transactionReference;
        } else {
            FragmentObservers.showGeneralError(this, getNavController());
        }
        ValuOtpVerificationViewModel valuOtpVerificationViewModel = getViewModel();
        // mobileNumber is mandatory: a missing Bundle or key gives null, and requireNonNull throws
        // NullPointerException before phoneNumber is set.
        String mobileNumber = arguments != null ? arguments.getString("mobileNumber") : null;
        Objects.requireNonNull(mobileNumber);
        valuOtpVerificationViewModel.phoneNumber = mobileNumber;
        FragmentObservers.observeState(this, getViewModel().loading);
        // The two dispatchers differ only by their third argument, 0 and 1, and are registered
        // after loading is observed.
        FragmentObservers.observe(this, new OtpVerificationFlow(this, null, 0));
        FragmentObservers.observe(this, new OtpVerificationFlow(this, null, 1));
    }
}
