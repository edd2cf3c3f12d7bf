package app.valu.options;

import repository.ValuRepository;

import app.ui.base.ViewModelBase;

import coroutines.CoroutineLauncher;

import flow.MutableStateField;


import observers.FragmentObservers;

import androidx.lifecycle.ViewModelKt;

public final class ValuOptionsViewModel extends ViewModelBase {

    public final MutableStateField downPaymentInput;

    public final MutableStateField balance;

    public final MutableStateField selectedTenure;

    public final MutableStateField paymentStatusFlow;

    public final MutableStateField paymentStatus;

    public final MutableStateField downPayment;

    public Double lastAmount;

    public boolean hasLoaded;

    public final MutableStateField financedAmount;

    public final MutableStateField cashBackInput;

    public final MutableStateField paymentResult;

    public final MutableStateField paymentResultFlow;

    public final MutableStateField inquiredTenures;

    public final ValuRepository repository;

    public final MutableStateField giftCardInput;

    /** True while a gateway call of the screen runs. */
    public final MutableStateField<Boolean> loadingState = new MutableStateField<>(Boolean.FALSE);

    /** The same holder as loadingState, as the screen sets it. */
    public final MutableStateField<Boolean> loading = this.loadingState;

    public ValuOptionsViewModel(ValuRepository valuRepository) {
        super();
        this.repository = valuRepository;
        this.downPaymentInput = new MutableStateField("0");
        // downPayment is derived from downPaymentInput, so downPaymentInput must be created first.
        this.downPayment = new MutableStateField(FragmentObservers.parseAmount((String) this.downPaymentInput.getValue()));
        this.giftCardInput = new MutableStateField("0");
        this.cashBackInput = new MutableStateField("0");
        this.balance = new MutableStateField(0.0);
        // Derived from order amount and down payment, so it must follow downPayment: order 500.0
        // with down payment 20.0 gives 480.0.
        this.financedAmount = new MutableStateField(this.getAmount() - ((Number) this.downPayment.getValue()).doubleValue());
        this.paymentResult = new MutableStateField(null);
        // paymentResultFlow is the same field object as paymentResult, as paymentStatusFlow is
        // paymentStatus, so writes show through both names.
        this.paymentResultFlow = this.paymentResult;
        this.paymentStatus = new MutableStateField(null);
        this.paymentStatusFlow = this.paymentStatus;
        this.inquiredTenures = new MutableStateField(null);
        this.selectedTenure = new MutableStateField(null);
        // The reset task runs in viewModelScope and is cancelled when the ViewModel is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ResetOptionsTask(this, null), 3);
    }

    public final void updateFinancedAmount() {
        Double financedAmount = this.getAmount() - ((Number) this.downPayment.getValue()).doubleValue();
        this.financedAmount.setValue(financedAmount);
    }

    /** The order amount less the down payment, as updateFinancedAmount last set it. */
    public final double getFinancedAmount() {
        return ((Number) this.financedAmount.getValue()).doubleValue();
    }

    /** Shows the gateway's error message on the screen (the message flow the screen collects). */
    public final void handleFailure(String message) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                (scope, continuation) -> emitCurrency(message, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
