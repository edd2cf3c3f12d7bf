/*
 * Shows the OmanNet card OTP entry screen. onCreate gets an OmanViewModel from a lazily built
 * factory. onCreateView inflates the data-bound layout and hands this fragment to it.
 * onViewCreated reads the payment id and payment method from the arguments, attaches the OTP
 * view's listener, and starts observing the view model's UI state and two state collectors.
 * paymentId and paymentMethod are public fields and are only ever filled from the arguments.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import base.BaseFragment;
import app.binding.OmanNetOtpVerificationFragmentBinding;
import app.binding.OmanNetOtpVerificationFragmentBindingBase;
import com.obremex.obremex_sdk.R;
import observers.FragmentObservers;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import listener.OtpListenerAdapter;
import otp.OmanViewModel;
import otp.OtpStateCollector;
import app.payment.PaymentMethod;
import app.otp.result.FragmentProvider;
import app.payment.home.FragmentViewModelFactory;
import fragments.FragmentNavigation;

/**
 * OTP verification fragment for OmanNet card payments.
 */
public final class OmanNetOtpVerificationFragment extends BaseFragment<OmanViewModel, OmanNetOtpVerificationFragmentBindingBase> {
    public PaymentMethod paymentMethod;
    public String paymentId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        FragmentProvider provider = new FragmentProvider(3, this);
        // The lazy holder is resolved at once with getValue(), so the factory runs a single time,
        // here. NONE skips locking because nothing else can reach this holder.
        setViewModel((OmanViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 3)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_oman_net_otp_verification, container, false));
        // The view lifecycle owner ties bound observables to the view, which is destroyed and
        // recreated apart from the fragment itself.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        OmanNetOtpVerificationFragmentBinding binding = (OmanNetOtpVerificationFragmentBinding) getBinding();
        binding.fragment = this;
        // The dirty bit is set while holding the binding's monitor. The property notification and
        // requestRebind() run only after that lock is released.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(15);
        binding.requestRebind();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This is stored in the base class's navController field. The error path below reads it
        // back through getNavController().
        navController = FragmentNavigation.findNavController(view);

        Bundle args = getArguments();
        if (args != null) {
            // A missing payment_id key yields an empty string rather than null.
            paymentId = args.getString("payment_id", "");
            // If the key is absent, paymentMethod is left null. If there are no arguments at all,
            // neither field is set and observeNavController is not called.
            if (!args.containsKey("payment_method")) {
                FragmentObservers.showGeneralError(this, getNavController());
            } else {
                paymentMethod = args.getParcelable("payment_method");
            }
        }

        // Codes entered in otpView reach this fragment through the listener adapter.
        OtpListenerAdapter otpListener = new OtpListenerAdapter(11, this);
        getBinding().otpView.setOtpListener(otpListener);

        FragmentObservers.observeState(this, getViewModel().uiState);
        FragmentObservers.observe(this, new OtpStateCollector(this, null, 0));
        FragmentObservers.observe(this, new OtpStateCollector(this, null, 1));
    }
}
