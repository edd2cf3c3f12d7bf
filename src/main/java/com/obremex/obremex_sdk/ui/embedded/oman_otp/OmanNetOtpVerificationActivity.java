package com.obremex.obremex_sdk.ui.embedded.oman_otp;

import app.binding.OmanNetOtpVerificationActivityBinding;

import app.binding.OmanNetOtpVerificationActivityBindingBase;

import app.payment.PaymentMethod;

import app.otp.result.FragmentProvider;

import otp.OtpStateCollector;

import otp.OtpErrorCollector;

import otp.OtpResultCollector;

import app.ui.base.EdgeToEdgeActivity;

import bridge.TaggedCallbackAdapter;

import common.ViewActions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import com.obremex.obremex_sdk.R;


import kotlin.LazyThreadSafetyMode;

/**
 * Embedded Oman Net OTP Verification Activity
 */
public final class OmanNetOtpVerificationActivity extends EdgeToEdgeActivity implements ViewActions {


    /**
     * Created once through Kotlin's lazy with the SYNCHRONIZED mode, using a FragmentProvider that holds
     * this activity.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentProvider(0, this));

    public OmanNetOtpVerificationActivityBindingBase binding;

    public String paymentId;

    public PaymentMethod paymentMethod;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        
        binding = DataBindingUtil.setContentView(this, R.layout.obremex_sdk_activity_oman_net_otp_verification);
        
        binding.setLifecycleOwner(this);
        final var boundBinding = (OmanNetOtpVerificationActivityBinding)binding;
        // The activity is stored before the dirty bit is raised and requestRebind() runs, so the pending
        // rebind reads it. Bit 1 and id 15 go together for this field.
        boundBinding.activity = this;
        synchronized (boundBinding) {
            boundBinding.dirtyFlags |= 1L;
        }
        boundBinding.notifyPropertyChanged(15);
        boundBinding.requestRebind();
        
        // Get payment id and payment method from intent
        paymentId = getIntent().getExtras() != null ? getIntent().getExtras().getString("payment_id", "") : "";
        // With no extras, paymentId becomes an empty string and paymentMethod null. A missing key
        // also leaves paymentId empty.
        paymentMethod = getIntent().getExtras() != null
                ? (PaymentMethod) getIntent().getExtras().getParcelable("payment_method")
                : null;
        
        // Set up OTP listener
        binding.otpView.setOtpListener(
            new TaggedCallbackAdapter(27, this)
        );
        
        // Start coroutine-based collectors
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OtpStateCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OtpErrorCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OtpResultCollector(this, null));
    }

}
