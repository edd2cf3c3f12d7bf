/*
 * View-model base that holds a payment amount in minor units plus a currency code, and converts
 * the amount to major units for display. The currency and amount shared flows and the enabled
 * state flow are each exposed through two fields that point to the same object. amountMinor and
 * currency are filled in from the shared session view model by BaseBindingFragment.
 */
package app.ui.base;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;

import flow.MutableSharedFlow;
import flow.MutableStateField;
import flow.StateFlowKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.text.NumberFormat;
import java.util.Locale;

public class AmountViewModel extends androidx.lifecycle.ViewModel {

    public final MutableSharedFlow<String> mutableCurrencyFlow;
    public final MutableSharedFlow<String> currencyFlow;
    public final MutableSharedFlow<Integer> mutableAmountFlow;
    public final MutableSharedFlow<Integer> amountFlow;
    public final MutableStateField<Boolean> mutableEnabledFlow;
    public final MutableStateField<Boolean> enabledFlow;

    public final CoroutineScope scope;

    /**
     * Amount in minor units. 12345 reads as 12.345 for JOD and as 123.45 for any two-digit
     * currency.
     */
    public int amountMinor;

    /**
     * Starts empty, which takes the two-digit division path.
     */
    public String currency;

    public final double getAmount() {
        // OMR and JOD use three minor-unit digits, other currencies two.
        return Intrinsics.areEqual(currency, "OMR") || Intrinsics.areEqual(currency, "JOD")
                ? (double) amountMinor / 1000 : (double) amountMinor / 100;
    }

    public final String formatAmount() {
        double amount = this.getAmount();
        // US grouping and decimal point, with trailing zeros dropped: 1234.5 becomes "1,234.5" and
        // 12.30 becomes "12.3".
        String format = NumberFormat.getNumberInstance(Locale.US).format(amount);
        Intrinsics.checkNotNull(format);
        return format;
    }

    public final Object emitCurrency(String str, Continuation<? super Unit> continuation) {
        Object emit = mutableCurrencyFlow.emit(str, continuation);
        // Passes the suspension marker through when emit suspends; otherwise returns Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public final Object emitAmount(Integer num, Continuation<? super Unit> continuation) {
        Object emit = mutableAmountFlow.emit(num, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public AmountViewModel() {
        DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
        this.scope = CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE);
        this.currency = "";
        MutableSharedFlow<String> createSharedFlow$default = StateFlowKt.createSharedFlow(7, null);
        this.mutableCurrencyFlow = createSharedFlow$default;
        this.currencyFlow = createSharedFlow$default;
        MutableSharedFlow<Integer> createSharedFlow$default2 = StateFlowKt.createSharedFlow(7, null);
        this.mutableAmountFlow = createSharedFlow$default2;
        this.amountFlow = createSharedFlow$default2;
        // Enabled state starts false.
        MutableStateField<Boolean> createStateFlow = StateFlowKt.createStateFlow(Boolean.FALSE);
        this.mutableEnabledFlow = createStateFlow;
        this.enabledFlow = createStateFlow;
    }
}
