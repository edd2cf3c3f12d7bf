package app.souhoola.options;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import observers.FragmentObservers;

import androidx.lifecycle.ViewModelKt;

import app.ui.base.ViewModelBase;
import options.OptionItem;
import repository.PaymentRepository;

public final class SouhoolaOptionsViewModel extends ViewModelBase {
    public final PaymentRepository gateway;
    public final MutableStateFlow amount;
    public final MutableStateFlow enabled;
    public final MutableStateFlow offer;
    public final MutableStateFlow downPaymentValue;
    public final MutableStateFlow remainingAmount;
    public final MutableStateFlow cashBackAmount;
    public final MutableStateFlow installmentPlan;
    public final MutableStateFlow selectedPlan;
    /** The selected plan's monthly amount (null while none is selected), which the screen shows. */
    public final MutableStateFlow installmentAmount = StateFlowKt.MutableStateFlow(null);
    /** True while a gateway call of the screen runs; the screen shows it as loading. */
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The same holder as loading. */
    public final MutableStateFlow isLoading = this.loading;
    /** The same holder as loading, as the screen observes it. */
    public final MutableStateFlow events = this.loading;

    public SouhoolaOptionsViewModel(PaymentRepository paymentRepository) {
        this.gateway = paymentRepository;
        this.amount = StateFlowKt.MutableStateFlow("0");
        this.enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.offer = StateFlowKt.MutableStateFlow(null);
        // Order matters here. downPaymentValue is derived from the initial "0" in amount, and
        // remainingAmount from downPaymentValue, so amount must be created first.
        this.downPaymentValue = StateFlowKt.MutableStateFlow(FragmentObservers.parseAmount((String) this.amount.getValue()));
        // Initially remainingAmount = total − 0.0, and getTotalAmount is already called during
        // construction.
        this.remainingAmount = StateFlowKt.MutableStateFlow(getAmount() - ((Number) this.downPaymentValue.getValue()).doubleValue());
        this.cashBackAmount = StateFlowKt.MutableStateFlow(0.0d);
        this.installmentPlan = StateFlowKt.MutableStateFlow(null);
        this.selectedPlan = StateFlowKt.MutableStateFlow(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.selectedPlan.collect((plan, next) -> {
            this.installmentAmount.setValue(plan == null ? null : Double.valueOf(((OptionItem) plan).getInstallmentAmount()));
            return kotlin.Unit.INSTANCE;
        }, continuation));
        // This comes after every field is set, so OptionsFlowLambda never sees a flow that has not
        // been created.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionsFlowLambda(this, null));
    }

    /** Shows the gateway's error message on the screen (the message flow the screen collects). */
    public final void handleError(String message) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> emitCurrency(message, continuation));
    }
}
