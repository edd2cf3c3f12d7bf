/*
 * Holds the state of the payment screen: two string state flows for OTP and mobile number, both
 * starting empty, joined into combinedInput through an InputCombiner. messageFlow, errorFlow and
 * resultFlow carry Integer, String and PaymentResult values, the same types that the collector's
 * branches 1, 0 and 2 cast to.
 */
package lorvidex.fragment;

import service.JazzCashService;

import flow.CombinedStateFlow;
import flow.MutableSharedFlow;
import flow.StateFlowKt;
import flow.MutableStateField;

import app.ui.base.ViewModelBase;

import inputs.InputCombiner;

import payment.PaymentResult;

public final class LorviDexViewModel extends ViewModelBase {
    public final JazzCashService service;
    public final MutableSharedFlow stateFlow;
    public final MutableStateField otpState;
    public final MutableStateField mobileNumberState;
    public final CombinedStateFlow combinedInput;
    public final MutableSharedFlow<Integer> messageFlow = StateFlowKt.createSharedFlow(7, null);
    public final MutableSharedFlow<String> errorFlow = StateFlowKt.createSharedFlow(7, null);
    public final MutableSharedFlow<PaymentResult> resultFlow = StateFlowKt.createSharedFlow(7, null);

    public LorviDexViewModel(JazzCashService service) {
        this.service = service;
        this.stateFlow = StateFlowKt.createSharedFlow(7, null);
        this.otpState = StateFlowKt.createStateFlow("");
        this.mobileNumberState = StateFlowKt.createStateFlow("");
        InputCombiner inputCombiner = new InputCombiner(3, null, 1);
        // Built last because CombinedStateFlow takes both state flows, so they must already exist.
        this.combinedInput = new CombinedStateFlow(this.otpState, this.mobileNumberState, inputCombiner);
    }
}
