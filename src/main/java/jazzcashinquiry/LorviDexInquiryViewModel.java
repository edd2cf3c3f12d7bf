/*
 * The inquiry screen's flows: state starts FALSE, and errorFlow and resultFlow are built alike,
 * with the same arguments. LorviDexInquiryObserver collects the last two into PaymentOutcomes.
 */
package jazzcashinquiry;

import app.ui.base.ViewModelBase;

import flow.MutableSharedFlow;
import flow.MutableStateField;
import flow.StateFlowKt;

import payment.PaymentResult;

/**
 * The LorviDex inquiry screen: its loading state and the outcome it shows, an error or the
 * gateway's result.
 */
public final class LorviDexInquiryViewModel extends ViewModelBase {
    public final MutableStateField<Boolean> state = StateFlowKt.createStateFlow(Boolean.FALSE);
    public final MutableSharedFlow<String> errorFlow = StateFlowKt.createSharedFlow(7, null);
    public final MutableSharedFlow<PaymentResult> resultFlow = StateFlowKt.createSharedFlow(7, null);
}
