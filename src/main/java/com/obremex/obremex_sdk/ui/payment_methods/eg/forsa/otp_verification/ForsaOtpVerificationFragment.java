/*
 * Shows the Forsa OTP verification screen. onCreate obtains the view model, and onCreateView binds
 * both the fragment and the view model to the layout. onCreateView also seeds the view model's
 * validationResult from the shared view model, so that shared view model must be reachable by
 * then. onViewCreated copies the payment method, transaction reference and mobile number from the
 * navigation arguments, then observes the loading state and launches two observers in the
 * fragment's lifecycle.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification;

import app.binding.ForsaOtpVerificationBinding;
import app.binding.ForsaOtpVerificationFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import app.validation.ValidationResult;
import base.BaseFragment;

import app.otp.result.FragmentProvider;

import forsaotp.ForsaOtpVerificationObserver;
import forsaotp.ForsaOtpVerificationViewModel;

import fragments.FragmentNavigation;

import kotlin.LazyKt;
import extensions.FragmentExtensionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kotlin.LazyThreadSafetyMode;

import app.payment.PaymentMethod;
import app.payment.home.FragmentViewModelFactory;

public final class ForsaOtpVerificationFragment extends BaseFragment<ForsaOtpVerificationViewModel, ForsaOtpVerificationBinding> {
    /**
     * Set only from the navigation arguments in onViewCreated, and stays null when the
     * payment_method key is absent.
     */
    public PaymentMethod paymentMethod;
    public String transactionReference;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ForsaOtpVerificationViewModel viewModel;
        // The lazy is read at once, and the view model is stored before super.onCreate so the base
        // fragment already has it when its own onCreate runs; NONE skips lock overhead for this
        // single read.
        viewModel = (ForsaOtpVerificationViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentProvider(7, this), 7)).getValue();
        setViewModel(viewModel);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(DataBindingUtil.inflate(inflater, 2131493593, container, false));
        // Binding setter: store the variable, mark it dirty, notify and rebind
        ForsaOtpVerificationFragmentBinding fragmentBinding = (ForsaOtpVerificationFragmentBinding) getBinding();
        fragmentBinding.fragment = this;
        synchronized (fragmentBinding) {
            // Bit 1 marks the fragment variable dirty, while the view model below uses bit 2, so
            // the two variables never share a flag in dirtyFlags.
            fragmentBinding.dirtyFlags |= 1L;
        }
        fragmentBinding.notifyPropertyChanged(15);
        fragmentBinding.requestRebind();
        // The view's lifecycle owner, not the fragment's, lets LiveData in the layout stop
        // updating once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        ForsaOtpVerificationFragmentBinding viewModelBinding = (ForsaOtpVerificationFragmentBinding) getBinding();
        viewModelBinding.viewModel = getViewModel();
        synchronized (viewModelBinding) {
            viewModelBinding.dirtyFlags |= 2L;
        }
        viewModelBinding.notifyPropertyChanged(13);
        viewModelBinding.requestRebind();
        // The public key and client secret are read from the shared view model as they stand when
        // the view is created.
        getViewModel().validationResult = new ValidationResult(getSharedViewModel().publicKey, getSharedViewModel().clientSecret, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.navController = FragmentNavigation.findNavController(view);
        Bundle arguments = getArguments();
        // A missing bundle or key shows the known-issue screen, but the fields stay unset and the
        // observers below are still started.
        if (arguments == null || !arguments.containsKey("payment_method")) {
            FragmentExtensionsKt.showKnownIssue(this, navController);
        } else {
            PaymentMethod paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
            // checkNotNull throws if the key is present but maps to null; the reference and mobile
            // number get the same check, so all three arguments must be supplied together.
            Intrinsics.checkNotNull(paymentMethod);
            this.paymentMethod = paymentMethod;
            String reference = arguments.getString("transactionReference");
            Intrinsics.checkNotNull(reference);
            this.transactionReference = reference;
            // getArguments() returns the same bundle already found non-null above, so the null
            // branch is not reached here.
            String mobileNumber = getArguments() != null ? getArguments().getString("mobileNumber") : null;
            Intrinsics.checkNotNull(mobileNumber);
            getViewModel().mobileNumber = mobileNumber;
        }
        FragmentExtensionsKt.observeLoading(this, getViewModel().state);
        FragmentExtensionsKt.launchInLifecycle(this, new ForsaOtpVerificationObserver(this, null, 0));
        FragmentExtensionsKt.launchInLifecycle(this, new ForsaOtpVerificationObserver(this, null, 1));
    }
}
