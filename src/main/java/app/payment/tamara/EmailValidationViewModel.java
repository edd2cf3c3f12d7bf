/*
 * View model for the Tamara email step. It holds the typed email and its error text as state flows
 * and combines them into one flow for the screen. It also exposes loading, error and result flows
 * through the InstalmentCheckout contract, and isValidEmail decides whether an address is
 * acceptable.
 */
package app.payment.tamara;

import kotlin.jvm.internal.Intrinsics;

import repository.PaymentRepository;

import app.payment.tabby.InstalmentCheckout;
import transaction.TransactionResult;

import flow.MutableSharedFlow;
import flow.StateFlowKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import inputs.InputCombiner;

import app.ui.base.ViewModelBase;

import java.util.regex.Pattern;

public final class EmailValidationViewModel extends ViewModelBase implements InstalmentCheckout {
    public final Flow combinedState;
    public final MutableStateFlow emailErrorFlow;
    public final MutableStateFlow emailFlow;
    public final PaymentRepository repository;
    public final kotlinx.coroutines.flow.MutableSharedFlow stateFlow;
    public final MutableSharedFlow<String> errorFlow = StateFlowKt.createSharedFlow(7, null);
    public final MutableSharedFlow<TransactionResult> resultFlow = StateFlowKt.createSharedFlow(7, null);

    public EmailValidationViewModel(PaymentRepository repo) {
        this.repository = repo;
        // There is no replay and no extra buffer, with SUSPEND: each emit waits until every
        // current collector takes the value, and with no collector the value is dropped, so late
        // collectors never see earlier loading values.
        this.stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.emailFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        this.emailErrorFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        // Both inputs are state flows seeded with empty text, so combine emits at once and again
        // on each change to either.
        this.combinedState = FlowKt.combine(this.emailFlow, this.emailErrorFlow, new InputCombiner(3, null, 4));
    }

    public static boolean isValidEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Accepts a basic address shape and rejects consecutive dots
        Pattern emailPattern = Pattern.compile("^[A-Za-z\\d._%]+@[A-Za-z\\d-]+\\.[A-Za-z]{2,}(\\.[A-Za-z]{2,})?$");
        Intrinsics.checkNotNullExpressionValue(emailPattern, "compile(...)");
        if (emailPattern.matcher(email).matches()) {
            Pattern doubleDotPattern = Pattern.compile("\\.\\.");
            Intrinsics.checkNotNullExpressionValue(doubleDotPattern, "compile(...)");
            if (!doubleDotPattern.matcher(email).find()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String provider() {
        return "tamara";
    }

    @Override
    public PaymentRepository paymentRepository() {
        return this.repository;
    }

    /** The loading state is the screen's state flow. */
    @Override
    public kotlinx.coroutines.flow.MutableSharedFlow<Boolean> loading() {
        return this.stateFlow;
    }

    @Override
    public MutableSharedFlow<String> errors() {
        return this.errorFlow;
    }

    @Override
    public MutableSharedFlow<TransactionResult> results() {
        return this.resultFlow;
    }
}
