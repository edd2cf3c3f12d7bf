package ui.valu;

import kotlin.jvm.internal.Intrinsics;

import repository.ValuRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import extensions.FragmentObservers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.payment.PaymentMethod;

import valu.request.ValuEKYCRequest;
import valu.request.ValuTenureInquiryRequest;

import ui.base.ViewModelBase;

/**
 * Holds the valU screen state. tenorsTrigger and errorTrigger start as null, which collectors
 * treat as no event.
 */
public final class PayValuViewModel extends ViewModelBase {

    public PaymentMethod paymentMethod;
    public final ValuRepository repository;
    public final MutableStateFlow tenorsTrigger;
    public final MutableStateFlow errorTrigger;
    public ValuEKYCRequest valuEkycRequest;
    public Bundle pendingBundle;

    public PayValuViewModel(ValuRepository valuRepository) {
        this.repository = valuRepository;
        this.tenorsTrigger = StateFlowKt.MutableStateFlow(null);
        this.errorTrigger = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * The mobile number is formatted here, so callers pass the raw input. mobileNumber must be
     * non-null, while tokenId is not checked.
     */
    public final void requestEkycOtp(String mobileNumber, String tokenId) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        MutableStateFlow mutableStateField = this.isLoading;
        Boolean bool = Boolean.TRUE;
        mutableStateField.getClass();
        // show loading before the inquiry is launched
        mutableStateField.setValue(bool);
        ValuTenureInquiryRequest valuTenureInquiryRequest = new ValuTenureInquiryRequest(tokenId, FragmentObservers.formatMobileNumber(mobileNumber), "0", "0", "0");
        // Runs in viewModelScope, so the inquiry is cancelled if the ViewModel is cleared.
        // isLoading is already true when it starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestEkycOtpBlock(this, valuTenureInquiryRequest, null));
    }
}
