package app.payment2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import R7.K_2;
import R7.O_2;

import observers.FragmentObservers;

import androidx.lifecycle.Z_2;

import app.ui.base.ViewModelBase;
import options.OptionItem;
import repository.PaymentRepository;

public final class SouhoolaOptionsViewModel extends ViewModelBase {
    public final PaymentRepository gateway;
    public final O_2 amount;
    public final O_2 enabled;
    public final O_2 error;
    public final O_2 downPaymentValue;
    public final O_2 remainingAmount;
    public final O_2 cashBackAmount;
    public final O_2 installmentPlan;
    public final O_2 selectedPlan;
    /** The selected plan's monthly amount (null while none is selected), which the screen shows. */
    public final O_2 installmentAmount = K_2.c(null);
    /** True while a gateway call of the screen runs; the screen shows it as loading. */
    public final O_2 loading = K_2.c(Boolean.FALSE);
    /** The same holder as loading. */
    public final O_2 isLoading = this.loading;
    /** The same holder as loading, as the screen observes it. */
    public final O_2 events = this.loading;

    public SouhoolaOptionsViewModel(PaymentRepository paymentRepository) {
        this.gateway = paymentRepository;
        this.amount = K_2.c("0");
        this.enabled = K_2.c(Boolean.FALSE);
        this.error = K_2.c(null);
        // Order matters here. downPaymentValue is derived from the initial "0" in amount, and
        // remainingAmount from downPaymentValue, so amount must be created first.
        this.downPaymentValue = K_2.c(FragmentObservers.parseAmount((String) this.amount.g()));
        // Initially remainingAmount = total − 0.0, and getTotalAmount is already called during
        // construction.
        this.remainingAmount = K_2.c(getAmount() - ((Number) this.downPaymentValue.g()).doubleValue());
        this.cashBackAmount = K_2.c(0.0d);
        this.installmentPlan = K_2.c(null);
        this.selectedPlan = K_2.c(null);
        BuildersKt.launch(Z_2.h(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.selectedPlan.collect((plan, next) -> {
            this.installmentAmount.h(plan == null ? null : Double.valueOf(((OptionItem) plan).getInstallmentAmount()));
            return kotlin.Unit.INSTANCE;
        }, continuation));
        // This comes after every field is set, so OptionsFlowLambda never sees a flow that has not
        // been created.
        BuildersKt.launch(Z_2.h(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionsFlowLambda(this, null));
    }

    /** Shows the gateway's error message on the screen (the message flow the screen collects). */
    public final void handleError(String message) {
        BuildersKt.launch(Z_2.h(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> emitCurrency(message, continuation));
    }
}
