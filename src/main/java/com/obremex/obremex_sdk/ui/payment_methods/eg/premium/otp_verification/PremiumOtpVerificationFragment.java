/*
 * Shows the Premium OTP verification screen. onCreate obtains the view model, and onCreateView
 * binds it and the fragment to the layout. onViewCreated copies the card number, transaction id
 * and merchant name from the navigation arguments into the view model's state flows. It then hides
 * the resend button, starts the state observer and three more observers, and attaches an OTP
 * listener to the OTP view so entered codes reach this fragment.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification;

import app.binding.PremiumOtpVerificationFragmentBinding;


import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import app.otp.result.FragmentProvider;

import listener.OtpListenerAdapter;

import fragments.FragmentNavigation;

import kotlin.LazyKt;
import observers.FragmentObservers;

import premiumotp.PremiumOtpVerificationViewModel;
import premiumotp.PremiumOtpVerificationObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kotlin.LazyThreadSafetyMode;

import app.payment.PaymentMethod;
import app.payment.home.FragmentViewModelFactory;

public final class PremiumOtpVerificationFragment extends BaseFragment<PremiumOtpVerificationViewModel, PremiumOtpVerificationFragmentBinding> {
    /**
     * Set from the arguments in onViewCreated; stays null when payment_method is absent.
     */
    public PaymentMethod paymentMethod;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        PremiumOtpVerificationViewModel viewModel;
        // The lazy is read at once, and the view model is set before super.onCreate so the base
        // fragment has it during its own onCreate.
        viewModel = (PremiumOtpVerificationViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentProvider(9, this), 9)).getValue();
        setViewModel(viewModel);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(DataBindingUtil.inflate(inflater, 2131493608, container, false));
        ((PremiumOtpVerificationFragmentBinding) getBinding()).setLifecycleOwner(getViewLifecycleOwner());
        // Binding setter: store the variable, mark it dirty, notify and rebind
        PremiumOtpVerificationFragmentBinding viewModelBinding = (PremiumOtpVerificationFragmentBinding) getBinding();
        viewModelBinding.viewModel = getViewModel();
        synchronized (viewModelBinding) {
            // 0x10 flags the view model variable and 8 below flags the fragment, so each has its
            // own bit in dirtyFlags.
            viewModelBinding.dirtyFlags |= 0x10L;
        }
        viewModelBinding.notifyPropertyChanged(39);
        viewModelBinding.requestRebind();
        ((PremiumOtpVerificationFragmentBinding) getBinding()).setLifecycleOwner(getViewLifecycleOwner());
        PremiumOtpVerificationFragmentBinding fragmentBinding = (PremiumOtpVerificationFragmentBinding) getBinding();
        fragmentBinding.fragment = this;
        synchronized (fragmentBinding) {
            fragmentBinding.dirtyFlags |= 8L;
        }
        fragmentBinding.notifyPropertyChanged(38);
        fragmentBinding.requestRebind();
        View root = ((PremiumOtpVerificationFragmentBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.navController = FragmentNavigation.findNavController(view);
        Bundle arguments = getArguments();
        // A missing key shows the general error but does not return, so the argument reads and
        // observers below still run.
        if (arguments == null || !arguments.containsKey("payment_method")) {
            FragmentObservers.showGeneralError(this, getNavController());
        } else {
            PaymentMethod paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
            Intrinsics.checkNotNull(paymentMethod);
            this.paymentMethod = paymentMethod;
        }
        // Each call sets the value of the view model's state flow
        getViewModel().cardNumber.setValue(String.valueOf(arguments != null ? arguments.getString("cardNumber") : null));
        // String.valueOf on a null bundle or a missing key yields the text "null", so each state
        // flow always receives a non-null string.
        getViewModel().transactionId.setValue(String.valueOf(arguments != null ? arguments.getString("transactionId") : null));
        getViewModel().merchantName.setValue(String.valueOf(arguments != null ? arguments.getString("merchantName") : null));
        ((PremiumOtpVerificationFragmentBinding) getBinding()).otpLayout.resendBtn.setVisibility(View.GONE);
        // The resend button is hidden just above, before the observers start.
        FragmentObservers.observeState(this, getViewModel().state);
        FragmentObservers.observe(this, new PremiumOtpVerificationObserver(this, null, 0));
        FragmentObservers.observe(this, new PremiumOtpVerificationObserver(this, null, 1));
        FragmentObservers.observe(this, new PremiumOtpVerificationObserver(this, null, 2));
        ((PremiumOtpVerificationFragmentBinding) getBinding()).otpLayout.otpView.setOtpListener(new OtpListenerAdapter(24, this));
    }

    /**
     * Back returns through the navigator, while close finishes the activity and does no navigation.
     */
    @Override
    public final void onBack() {
        getNavController().popBackStack();
    }

    @Override
    public final void onClose() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        requireActivity().finish();
    }
}
