package app.valu.options;

import data.ValuRepository;

import viewmodels.ViewModelBase;

import coroutines.CoroutineBuilders;

import flow.MutableStateField;

import flow.MutableStateFields;

import utils.FragmentObservers;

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

    public ValuOptionsViewModel(ValuRepository valuRepository) {
        super();
        this.repository = valuRepository;
        this.amountInput = MutableStateFields.createField("0");
        // feeAmount is derived from amountInput, so amountInput must be created first.
        this.feeAmount = MutableStateFields.createField(FragmentObservers.parseAmount((String) this.amountInput.getValue()));
        this.phoneInput = MutableStateFields.createField("0");
        this.otpInput = MutableStateFields.createField("0");
        this.balance = MutableStateFields.createField(0.0);
        // Derived from order amount and fee, so it must follow feeAmount: order 500.0 with fee
        // 20.0 gives 480.0.
        this.totalAmount = MutableStateFields.createField(this.getOrderAmount() - ((Number) this.feeAmount.getValue()).doubleValue());
        this.pendingResult = MutableStateFields.createField(null);
        // pendingResultFlow is the same field object as pendingResult, as errorFlow is errorState,
        // so writes show through both names.
        this.pendingResultFlow = this.pendingResult;
        this.errorState = MutableStateFields.createField(null);
        this.errorFlow = this.errorState;
        this.selectedMethod = MutableStateFields.createField(null);
        this.clickEvents = MutableStateFields.createField(null);
        // The reset task runs in viewModelScope and is cancelled when the ViewModel is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new ResetOptionsTask(this, null), 3);
    }

    public final void updateTotalAmount() {
        Double totalAmount = this.getOrderAmount() - ((Number) this.feeAmount.getValue()).doubleValue();
        MutableStateField totalAmountField = this.totalAmount;
        // getClass() throws if the field is null.
        totalAmountField.getClass();
        totalAmountField.compareAndSet(null, totalAmount);
    }
}
