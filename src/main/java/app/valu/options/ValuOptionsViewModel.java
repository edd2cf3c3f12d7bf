package app.valu.options;

import repository.ValuRepository;

import app.ui.base.ViewModelBase;

import coroutines.CoroutineLauncher;

import flow.MutableStateField;


import observers.FragmentObservers;

import androidx.lifecycle.ViewModelKt;

public final class ValuOptionsViewModel extends ViewModelBase {

    public final MutableStateField amountInput;

    public final MutableStateField balance;

    public final MutableStateField clickEvents;

    public final MutableStateField errorFlow;

    public final MutableStateField errorState;

    public final MutableStateField feeAmount;

    public Double lastAmount;

    public boolean hasLoaded;

    public final MutableStateField totalAmount;

    public final MutableStateField otpInput;

    public final MutableStateField pendingResult;

    public final MutableStateField pendingResultFlow;

    public final MutableStateField selectedMethod;

    public final ValuRepository repository;

    public final MutableStateField phoneInput;

    /** True while a gateway call of the screen runs. */
    public final MutableStateField<Boolean> loadingState = new MutableStateField<>(Boolean.FALSE);

    /** The same holder as loadingState, as the screen sets it. */
    public final MutableStateField<Boolean> loading = this.loadingState;

    public ValuOptionsViewModel(ValuRepository valuRepository) {
        super();
        this.repository = valuRepository;
        this.amountInput = new MutableStateField("0");
        // feeAmount is derived from amountInput, so amountInput must be created first.
        this.feeAmount = new MutableStateField(FragmentObservers.parseAmount((String) this.amountInput.getValue()));
        this.phoneInput = new MutableStateField("0");
        this.otpInput = new MutableStateField("0");
        this.balance = new MutableStateField(0.0);
        // Derived from order amount and fee, so it must follow feeAmount: order 500.0 with fee
        // 20.0 gives 480.0.
        this.totalAmount = new MutableStateField(this.getAmount() - ((Number) this.feeAmount.getValue()).doubleValue());
        this.pendingResult = new MutableStateField(null);
        // pendingResultFlow is the same field object as pendingResult, as errorFlow is errorState,
        // so writes show through both names.
        this.pendingResultFlow = this.pendingResult;
        this.errorState = new MutableStateField(null);
        this.errorFlow = this.errorState;
        this.selectedMethod = new MutableStateField(null);
        this.clickEvents = new MutableStateField(null);
        // The reset task runs in viewModelScope and is cancelled when the ViewModel is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ResetOptionsTask(this, null), 3);
    }

    public final void updateTotalAmount() {
        Double totalAmount = this.getAmount() - ((Number) this.feeAmount.getValue()).doubleValue();
        MutableStateField totalAmountField = this.totalAmount;
        // getClass() throws if the field is null.
        totalAmountField.getClass();
        totalAmountField.setValue(totalAmount);
    }

    /** The order amount less the fee, as updateTotalAmount last set it. */
    public final double getTotalAmount() {
        return ((Number) this.totalAmount.getValue()).doubleValue();
    }

    /** Shows the gateway's error message on the screen (the message flow the screen collects). */
    public final void handleFailure(String message) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                (scope, continuation) -> emitCurrency(message, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
