package ui.valu;

import kotlin.jvm.internal.Intrinsics;

import repository.ValuRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import observers.FragmentObservers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.payment.PaymentMethod;

import valu.request.ValuEKYCRequest;
import valu.request.ValuTenureInquiryRequest;

import app.ui.base.ViewModelBase;

/**
 * Holds the valU screen state. tenorsTrigger and ekycStatus start as null, which collectors
 * treat as no event.
 */
public final class PayValuViewModel extends ViewModelBase {

    public PaymentMethod paymentMethod;
    public final ValuRepository repository;
    public final MutableStateFlow tenorsTrigger;
    public final MutableStateFlow ekycStatus;
    public ValuEKYCRequest valuEkycRequest;
    public Bundle ekycArguments;
    /** True while a valU call runs. */
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The same holder as loading. */
    public final MutableStateFlow<Boolean> isLoading = this.loading;
    /** Set while the eKYC screen waits for its permissions; the screen clears it. */
    public final MutableStateFlow<Object> permissionRequest = StateFlowKt.MutableStateFlow(null);
    /** False sends the screen back to the method list. */
    public final MutableStateFlow<Boolean> toLoading = StateFlowKt.MutableStateFlow(null);
    /** The gateway's error message to show in a dialog. */
    public final MutableStateFlow<String> errorMessage = StateFlowKt.MutableStateFlow(null);
    /** Asks the screen to focus the mobile number. */
    public final MutableStateFlow<Boolean> otpRequested = StateFlowKt.MutableStateFlow(null);

    public PayValuViewModel(ValuRepository valuRepository) {
        this.repository = valuRepository;
        this.tenorsTrigger = StateFlowKt.MutableStateFlow(null);
        this.ekycStatus = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * The mobile number is formatted here, so callers pass the raw input. mobileNumber must be
     * non-null, while paymentToken is not checked.
     */
    public final void inquireTenures(String mobileNumber, String paymentToken) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        // show loading before the inquiry is launched
        this.isLoading.setValue(Boolean.TRUE);
        ValuTenureInquiryRequest valuTenureInquiryRequest = new ValuTenureInquiryRequest(paymentToken, FragmentObservers.formatMobileNumber(mobileNumber), "0", "0", "0");
        // Runs in viewModelScope, so the inquiry is cancelled if the ViewModel is cleared.
        // isLoading is already true when it starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestEkycOtpBlock(this, valuTenureInquiryRequest, null));
    }
}
