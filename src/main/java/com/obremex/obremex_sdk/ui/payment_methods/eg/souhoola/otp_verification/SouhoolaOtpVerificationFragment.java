/*
 * Hosts the Souhoola OTP step. onCreate puts the view model in place. onCreateView binds the
 * fragment and the view model into the layout and gives the view model a validationResult built
 * from the shared view model's publicKey and clientSecret. onViewCreated reads the payment method
 * from the arguments and then registers the events observer and two more observers. If the payment
 * method is missing it calls showGeneralError, and the observers are still registered.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification;

import app.binding.OtpVerificationBindingBase;
import app.binding.FragmentSouhoolaOtpVerificationBinding;

import kotlin.jvm.internal.Intrinsics;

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

import otp.SouhoolaOtpVerificationViewModel;
import otp.OtpVerificationSuspendLambda;

import kotlin.LazyThreadSafetyMode;

import androidx.databinding.DataBindingUtil;

import app.payment.PaymentMethod;

import app.payment.home.FragmentViewModelFactory;

public final class SouhoolaOtpVerificationFragment extends BaseFragment<SouhoolaOtpVerificationViewModel, OtpVerificationBindingBase> {

    public PaymentMethod paymentMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is set before super.onCreate, so it is ready in every later callback.
        setViewModel((SouhoolaOtpVerificationViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentProvider(11, this), 12)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(DataBindingUtil.inflate(inflater, 2131493611, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        FragmentSouhoolaOtpVerificationBinding binding = (FragmentSouhoolaOtpVerificationBinding) getBinding();
        binding.mFragment = this;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(15);
        binding.requestRebind();
        FragmentSouhoolaOtpVerificationBinding viewModelBinding = (FragmentSouhoolaOtpVerificationBinding) getBinding();
        SouhoolaOtpVerificationViewModel viewModel = getViewModel();
        viewModelBinding.mViewModel = viewModel;
        synchronized (viewModelBinding) {
            viewModelBinding.mDirtyFlags |= 2L;
        }
        viewModelBinding.notifyPropertyChanged(45);
        viewModelBinding.requestRebind();
        // This is rebuilt every time the view is created, with false as the third argument, so a
        // recreated view starts from a new result that carries the current key and secret.
        getViewModel().validationResult = new ValidationResult(getSharedViewModel().publicKey, getSharedViewModel().clientSecret, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // navController has to be set first, because the error branch below reads it through
        // getNavController.
        navController = FragmentNavigation.findNavController(view);
        Bundle bundle = getArguments();
        // The bundle must be non-null and must contain the key. If either is missing,
        // paymentMethod stays as it was and the error branch runs.
        if (bundle != null && bundle.containsKey("payment_method")) {

            PaymentMethod methodParcelable = bundle.getParcelable("payment_method");
            // A present key holding a null value throws here rather than reaching observeNavController.
            Intrinsics.checkNotNull(methodParcelable);
            paymentMethod = methodParcelable;

        } else {
            FragmentObservers.showGeneralError(this, getNavController());
        }
        // These lines run after both branches, so the observers are active even after
        // showGeneralError.
        FragmentObservers.observeState(this, getViewModel().events);
        FragmentObservers.observe(this, new OtpVerificationSuspendLambda(this, null, 0));
        FragmentObservers.observe(this, new OtpVerificationSuspendLambda(this, null, 1));
    }
}
